/*
 * Mutable holder with a single nullable id, used as an order-cancel request.
 */
package com.zenteria.designer.servicemarket.data.request

data class CancelOrderRequest(
    var id: String?
)
