package com.zenteria.designer.common.web

/**
 * The answer BaseWebView's bridge handlers send back to the page as JSON: code 0 on success.
 */
class CommonResp {
    var code: Int = 0
    var data: String? = null
    var msg: String? = null
}
