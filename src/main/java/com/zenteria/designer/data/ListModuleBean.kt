/*
 * Describes one page module with its ordering, link, enable flag and timestamps, where every field
 * is nullable.
 */
package com.zenteria.designer.data

data class ListModuleBean(
    var createTime: String?,
    // 是否启用
    var isEnable: Int?,
    var modifyTime: String?,
    var moduleId: String?,
    var moduleName: String?,
    var pageId: String?,
    var sortNum: Int?,
    var url: String?,
    var cornerMark: String?
)
