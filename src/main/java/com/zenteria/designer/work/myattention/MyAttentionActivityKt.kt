/*
 * Tab labels for the two attention pages, in pager page order.
 */
package com.zenteria.designer.work.myattention

internal val TAB_TITLES = arrayOf("我的关注", "关注我")
