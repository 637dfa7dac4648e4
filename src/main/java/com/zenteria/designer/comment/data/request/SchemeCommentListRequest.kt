/*
 * Carries page number, page size, scheme id and scheme type, all nullable.
 */
package com.zenteria.designer.comment.data.request

data class SchemeCommentListRequest(
    var pageNum: Int?,
    var pageSize: Int?,
    var schemeId: String?,
    var schemeType: String?
)
