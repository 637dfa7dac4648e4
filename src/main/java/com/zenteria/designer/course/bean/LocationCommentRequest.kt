/*
 * Bundles comment, parent and topic ids with modleId, each nullable.
 */
package com.zenteria.designer.course.bean

data class LocationCommentRequest(
        var commentId: String?,
        var modleId: Int?,
        var parentId: String?,
        var topicId: String?
)
