/*
 * Mutable data holder for an uploaded image's paths, status, error message and file id.
 */
package com.zenteria.designer.servicemarket.data

data class UploadImageBean(
    var fullPath: String?,
    var status: Int?,
    var errorMsg: String?,
    var fileId: String?,
    var path: String?
)
