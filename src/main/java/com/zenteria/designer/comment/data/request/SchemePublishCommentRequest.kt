/*
 * Carries content, parentId, schemeId, replayUserId and schemeType, each nullable and mutable.
 */
package com.zenteria.designer.comment.data.request

data class SchemePublishCommentRequest(
    var content:String?,
    var parentId: String?,
    var schemeId: String?,
    var replayUserId: String?,
    var schemeType: Int?
)
