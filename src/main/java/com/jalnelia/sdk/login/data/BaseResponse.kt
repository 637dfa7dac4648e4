/*
 * Generic wrapper that pairs a numeric code and a message with an optional typed payload.
 */
package com.jalnelia.sdk.login.data

data class BaseResponse<T>(val code: Int, val data: T?, val msg: String)
