package com.zenteria.designer.common.base

/**
 * Reply of calls whose payload the caller does not read as a type: code 200 means success,
 * message is the server's text.
 */
open class BaseBean {
    var code: Int = 0
    var message: String? = null
    var data: Any? = null
}
