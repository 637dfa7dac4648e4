/*
 * Recipient name, mobile and address may be null, but orderId must be given.
 */
package com.zenteria.designer.servicemarket.data.request

data class GetGiftBagRequest(
    var recipientName: String?,
    var recipientMobile: String?,
    var recipientAddress: String?,
    var orderId: String,
)
