/*
 * Response record with a message, a non-null success flag and an optional nested city and province
 * result.
 */
package com.zenteria.designer.data

data class ScanVerifyResponse(
    var message: String?,
    var result: Result?,
    var success: Boolean
) {
    data class Result(
        var city: String?,
        var province: String?
    )
}
