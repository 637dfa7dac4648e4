/*
 * Mutable holder of count, service id and type, and total order id, all nullable.
 */
package com.zenteria.designer.servicemarket.data.request

data class CheckOrderRequest(
    var count: Int?,
    var serviceId: String?,
    var serviceType: Int?,
    var totalOrderId: String?
)
