package com.zenteria.designer.common.pay

/**
 * Reply of paycenter/getWeChatAppPay: the fields of a WeChat app-pay request.
 */
class WechatOrderBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var appid: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var sign: String? = null
    }
}
