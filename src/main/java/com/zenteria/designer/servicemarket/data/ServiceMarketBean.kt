/*
 * Holds a service-market payload with an account type, a list of promotions and per-user order and
 * service counts, all as nested data classes. Every property is a nullable var with no default, so
 * each must be supplied at construction and any may be null.
 */
package com.zenteria.designer.servicemarket.data

data class ServiceMarketBean(
    var accountType: Int?,
    var promotionList: List<Promotion>?,
    var userData: UserData?
) {
    data class UserData(
        var orderCount: Int?,
        var serviceCount: Int?
    )


    /**
     * Prices are Float and the presale and balance-payment windows are Strings, so any arithmetic
     * or date handling is left to callers.
     */
    data class Promotion(
        var activityId: String?,
        var activityName: String?,
        var activityPromotionId: String?,
        var activityState: Int?,
        var balancePayEnd: String?,
        var balancePayStart: String?,
        var costPrice: Float?,
        var deductPrice: Float?,
        var deposit: Float?,
        var iconFullPath: String?,
        var intro: String?,
        var isActivity: Int?,
        var preSellEnd: String?,
        var preSellStart: String?,
        var promotionId: String?,
        var promotionName: String?,
        var renewPrice: Float?,
        var retailPrice: Float?,
        var sellType: Int?
    )
}
