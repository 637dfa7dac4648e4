package com.zenteria.designer.data.request

/**
 * 积分礼品详情请求
 */
data class GetGiftDetailReqeust(var id: String?)
