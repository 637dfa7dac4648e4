package com.zenteria.designer.view.mine

import android.content.Context

/**
 * 数据类 - 我的菜单项
 */
data class MineItem(
        var stringRes: Int,
        var iconRes: Int,
        var showUnreadPoint: Boolean? = false,
        var doFunction: ((context: Context) -> Unit)
)
