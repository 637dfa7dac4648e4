package com.zenteria.designer.servicemarket.data.request

/**
 * 已购买服务支
 */
data class GetMyServiceListRequest(
        var isExpiration: Int?,
        var sort:String?
)
