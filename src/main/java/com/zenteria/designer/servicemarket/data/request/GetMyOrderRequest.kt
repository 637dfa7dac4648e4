/*
 * Nullable paging and order-state filter fields for an order-list request.
 */
package com.zenteria.designer.servicemarket.data.request

data class GetMyOrderRequest(var orderState: String?,
                             var pageNum: Int?,
                             var pageSize: Int?)
