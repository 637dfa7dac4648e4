/*
 * Carries optional filters and paging numbers; every field is nullable, so any of them may stay
 * unset.
 */
package com.zenteria.designer.data.request

data class HouseTypeListRequest(
    var areaId: Int?,
    var cityCode: String?,
    var keyWord: String?,
    var pageNum: Int?,
    var pageSize: Int?,
    var roomTypeId: Int?,
)
