/*
 * Wraps one non-null QR code URL as the request's only field.
 */
package com.zenteria.designer.data.request

data class ScanVerifyRequest(
    /**
     * 二维码地址
     */
    var qrUrl:String
)
