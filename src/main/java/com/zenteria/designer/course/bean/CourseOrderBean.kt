/*
 * Holds one course order's fields as mutable properties with no logic.
 */
package com.zenteria.designer.course.bean

/**
 * 课程订单列表Bean
 */
class CourseOrderBean {
    var orderId: String? = null
    var orderSN: String? = null
    /**
     * Unlike CourseBean, numbers here are nullable and default to null, so an unset status, price
     * or flag stays distinguishable from 0.
     */
    var orderSource: Int? = null
    var userName: String? = null
    var productId: String? = null
    var courseId: String? = null
    var courseName: String? = null
    var coursePCCoverImage: String? = null
    var courseCostType: Int? = null
    var courseCostPrice: Float? = null
    var orderAmount: Float? = null
    var saleAmount: Float? = null
    var orderStatus: Int? = null
    var createDateTime: String? = null
    var updateDateTime: String? = null
    var isDelete: Int? = null
    var courseIsDelete: Int? = null
    var courseDiscountStartTime: String? = null
    var courseDiscountEndTime: String? = null
}
