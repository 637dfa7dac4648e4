/*
 * Nullable success flag and error details, plus a point value and task icon.
 */
package com.zenteria.designer.data

data class SignInfo(
    var errorCode: Int?,
    var errorMsg: String?,
    var pointValue: Int?,
    var success: Boolean?,
    var taskIcon: String?
)
