/*
 * Same shape as the service list: a nullable list of possibly-null coupon records and a nullable
 * total.
 */
package com.zenteria.designer.servicemarket.data

data class MyTicketBean(
    var result: List<Result?>?,
    var total: Int?
) {
    /**
     * One coupon record; counts and flags are nullable Ints, and validity dates stay unparsed
     * strings.
     */
    data class Result(
        var couponId: String?,
        var couponName: String?,
        var grantRecordId: String?,
        var instructions: String?,
        var isRead: Int?,
        var surplusUseCount: Int?,
        var totalCount: Int?,
        var useCouponType: Int?,
        var validBeginDateEnd: String?,
        var validBeginDateStart: String?,
        var validityDateType: Int?,
        var validityDay: Int?,
        var overdue: Int?
    )
}
