/*
 * Titles of the two work table tabs, in pager order.
 */
package com.zenteria.designer.work

val TAB_TITLES = arrayOf("我的设计", "营销获客")
