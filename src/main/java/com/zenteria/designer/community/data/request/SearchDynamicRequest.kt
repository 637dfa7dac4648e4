/*
 * Keyword search request with nullable page number and size.
 */
package com.zenteria.designer.community.data.request

data class SearchDynamicRequest(
    var keyword: String?,
    var pageNum: Int?,
    var pageSize: Int?
)
