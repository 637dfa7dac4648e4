package com.zenteria.designer.servicemarket.data.request

/**
 * 服务支 点击一键分享-Request
 */
data class ServiceDetailShareRequest(var id: String?,
                                     var isActivity: Int?)
