package com.zenteria.designer.data.request

/**
 * Every field is nullable, so fields a request kind does not use can stay null.
 */
data class ScanWebLoginRequest(
    /**
     * Get请求：扫码地址
     */
    var qrUrl:String?,
    /**
     * post请求：应用类型：1=前提我的, 2=我是户设计
     */
    var appType:Int?,
    /**
     * post请求：状态：0=扫码后手动登录的 1=直接点击登录 2=拒绝登录
     */
    var isLogin:Int?
)
