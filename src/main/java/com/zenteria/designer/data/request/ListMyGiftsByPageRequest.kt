/*
 * Groups status, source and type filters with a page number and page size, all nullable.
 */
package com.zenteria.designer.data.request

data class ListMyGiftsByPageRequest(
    var distributeStatus: Int?,
    var giftSource: Int?,
    var giftType: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
)
