package com.zenteria.designer.common.pay

/**
 * Reply of paycenter/getAliAppPay: the signed order string handed to the Alipay SDK.
 */
class AliOrderBean {
    var code: Int = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean {
        var orderInfo: String? = null
    }
}
