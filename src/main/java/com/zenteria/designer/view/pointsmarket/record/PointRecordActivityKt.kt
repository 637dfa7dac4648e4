/*
 * Tab titles; their count also sets the pager's page count.
 */
package com.zenteria.designer.view.pointsmarket.record

internal val TAB_TITLES = arrayOf("收入", "支出")
