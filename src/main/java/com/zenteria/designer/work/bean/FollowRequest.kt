package com.zenteria.designer.work.bean

/**
 *
 *
 * @ Description 关注请求数据类
 */
data class FollowRequest(
        /*关注类型*/
        var followType: Int?,
        /*关注的主页ID*/
        var homepageId: String?
)
