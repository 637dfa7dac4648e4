/*
 * Mutable holder of certificate front and back file ids, certificate id, name and type, and the
 * total order id, all nullable.
 */
package com.zenteria.designer.servicemarket.data.request

data class CreateAccountRequest (
    var certBackFileId: String?,
    var certFrontFileId: String?,
    var certID: String?,
    var certName: String?,
    var certType: Int?,
    var totalOrderId: String?
)
