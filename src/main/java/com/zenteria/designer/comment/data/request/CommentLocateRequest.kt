/*
 * Identifies a comment by its id, parent id and scheme; every field may be null.
 */
package com.zenteria.designer.comment.data.request

data class CommentLocateRequest(
    var commentId: String?,
    var parentId: String?,
    var schemeId: String?
)
