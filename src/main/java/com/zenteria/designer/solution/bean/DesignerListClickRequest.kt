/*
 * Carries a designer-list click event, where every field may be null.
 */
package com.zenteria.designer.solution.bean

data class DesignerListClickRequest(
    val clickType: String?, // 点击类型
    val homepageId: String?, // 设计师主页Id
    val pageTitle: String?, // 当前页面的title
    val schemeId: String? // 方案Id
)
