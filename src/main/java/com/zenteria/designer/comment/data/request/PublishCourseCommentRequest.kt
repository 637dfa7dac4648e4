/*
 * Carries a course comment to publish; only courseId defaults to null when omitted.
 */
package com.zenteria.designer.comment.data.request

data class PublishCourseCommentRequest(

    var content: String?,
    var modleId: Int?,
    var parentId: String?,
    var topParentId: String?,
    var topicId: String?,
    var videoType: Int?,
    var courseId:String?=null
)
