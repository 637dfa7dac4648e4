/*
 * Nullable page number, page size and status filter for ticket requests.
 */
package com.zenteria.designer.servicemarket.data.request

data class GetMyTicketRequest(var pageNum: Int?,
                              var pageSize: Int?,
                              var status: Int?)
