/*
 * Generic response envelope holding a numeric code, a typed payload and a message.
 */
package com.zenteria.designer.common.okhttp

data class BaseResponse<T>(val code: Int, val data:T, val message:String)
