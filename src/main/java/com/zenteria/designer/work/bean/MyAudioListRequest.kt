/*
 * Query for one page of schemes filtered by audit status and a nullable name.
 */
package com.zenteria.designer.work.bean

data class MyAudioListRequest(
    var auditStatus: Int,
    var pageNum: Int,
    var pageSize: Int,
    var schemeName: String?
)
