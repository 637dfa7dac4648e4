/*
 * Minimal response record holding a message and a nullable success flag.
 */
package com.zenteria.designer.data

data class ScanWebLoginResponse(
    var message: String?,
    var success: Boolean?
)
