package com.zenteria.designer.common.pay

/**
 * What the Alipay SDK returned: resultStatus ("9000" paid, "6001" cancelled, ...), result and memo.
 */
class AliPayResult {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null
}
