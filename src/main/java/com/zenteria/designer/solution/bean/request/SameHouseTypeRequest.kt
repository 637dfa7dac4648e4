/*
 * Carries a building name and paging values: the current page, the search-after values and the
 * page size. All except current may be null.
 */
package com.zenteria.designer.solution.bean.request

class SameHouseTypeRequest(var buildingName: String?,//建筑名
                           var current: Long,//分页-当前页数
                           var searchAfter: List<String?>?,//分页-附加属性
                           var size: Long?,//分页-前多少条
)
