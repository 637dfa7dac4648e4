/*
 * Holds a required page number and page size, plus an optional user id that defaults to null.
 */
package com.zenteria.designer.data.request

data class PagingRequest (
    val pageNum: Int,
    val pageSize: Int,
    var userId:String?=null
)
