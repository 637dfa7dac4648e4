/*
 * Holds the pager's tab titles, one per page, in page order.
 */
package com.zenteria.designer.view.pointsmarket

internal val TAB_TITLES = arrayOf("兑礼品", "赚积分")
