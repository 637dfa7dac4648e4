/*
 * One common question record with its title, reply, counters, flags and paging fields; every
 * property is nullable, so any may be absent.
 */
package com.zenteria.designer.data

data class CommonQuestionBean(
    var addResolvedNumber: Int?,
    var addUnresolvedNumber: Int?,
    var addViewNumber: Int?,
    var createTime: String?,
    var id: Int?,
    var isDelete: Int?,
    var isEnable: Int?,
    var modifyTime: String?,
    var pageNum: Int?,
    var pageSize: Int?,
    var reply: String?,
    var resolved: Int?,
    var sortNum: Int?,
    var title: String?,
    var unresolved: Int?,
    var views: Int?
)
