/*
 * Holds optional course-list query parameters; every property defaults to null, so a caller fills
 * in only the filters, sort and paging values it needs.
 */
package com.zenteria.designer.course.bean

data class MoreCourseRequest(
        var categoryIds: MutableList<String>? = null,
        var costType: Int? = null,
        var courseName: String? = null,
        var isOrderByPopularity: Int? = null,
        var isRecommend: Int? = null,
        var levelCategoryId: String? = null,
        var orderField: Int? = null,
        var pageNum: Int? = null,
        var pageSize: Int? = null,
        var searchKeyWords: String? = null,
        var isAppPopularChoice: Int? = null,
        var isAppRecommendPay: Int? = null
)
