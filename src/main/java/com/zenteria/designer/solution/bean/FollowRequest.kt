package com.zenteria.designer.solution.bean

/**
 * Both fields are nullable and mutable, so callers can fill them in later.
 */
data class FollowRequest(
    var followType: Int?,//	关注类型 0：用户 1：设计师
    var homepageId: String?  //	终端主页Id
)
