/*
 * Holds the fields of a captcha request; every field is nullable and mutable.
 */
package com.zenteria.designer

data class GetCaptchaRequest(
    var type: String?,
    var mobile: String?,
    var bizId: String?,
    var bizType: String?,
    var ticket: String?
)
