/*
 * Holds the fields for posting a comment; only courseId has a default, which is null.
 */
package com.zenteria.designer.course.bean

data class CreateCommentRequest(
    var content:String?  ,
    var modleId:Int? ,
    var parentId:String?,
    var topParentId:String?,
    var topicId:String?,
    var videoType:Int?,
    var courseId:String? = null
)
