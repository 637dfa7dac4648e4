/*
 * Paging request with nullable area, building name and city, plus a required page number and page
 * size.
 */
package com.zenteria.designer.data.request

data class SimilarHouseTypeRequest(
    var area: Double?,
    var buildingName: String?,
    var city: String?,
    var pageNum: Int,
    var pageSize: Int

)
