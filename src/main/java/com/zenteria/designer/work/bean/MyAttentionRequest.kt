package com.zenteria.designer.work.bean

/**
 * 查询我的关注的请求bean
 */
data class MyAttentionRequest(
    val homepageId: String,
    val keyword: String?,
    val pageNum:Int,
    val pageSize:Int,
    val viewerType:Int
)
