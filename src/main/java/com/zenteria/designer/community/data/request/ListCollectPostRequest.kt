/*
 * Keyword search with paging for collected posts; page fields cannot be null.
 */
package com.zenteria.designer.community.data.request

data class ListCollectPostRequest(
    var keyword: String?,
    var pageNum: Int,
    var pageSize: Int
)
