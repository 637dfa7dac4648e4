/*
 * Pairs a nullable serial number with a nullable total order id.
 */
package com.zenteria.designer.servicemarket.data

data class CreateOrderBean(
    var serialNumber: String?,
    var totalOrderId: String?
)
