/*
 * Holds one order as a data class whose properties are all nullable vars, so any field may be
 * missing or reassigned; the order's line items sit in a nested Detail list.
 */
package com.zenteria.designer.servicemarket.data

/**
 * Generated equals, hashCode, copy and toString cover all 25 constructor properties, including the
 * detail list.
 */
data class CheckOrderBean(
    var balancePayEnd: String?,
    var balancePayStart: String?,
    var count: Int?,
    var deductPrice: Float?,
    var deposit: Float?,
    var detail: List<Detail>?,
    var discountPrice: Float?,
    var id: String?,
    var isDiscount: Boolean?,
    var mobile: String?,
    var name: String?,
    var orderState: String?,
    var orderTime: String?,
    var preSellEnd: String?,
    var preSellStart: String?,
    var price: Float?,
    var costPrice:Float?,
    var reNewPrice:Float?,
    var sellType: Int?,
    var type: String?,
    var userId: String?,
    var userName: String?,
    var version: String?,
    var invitationCode: String?,
    var isRetailAccount: Boolean?
) {
    /**
     * Describes one entry of detail; code outside this class refers to it as
     * CheckOrderBean.Detail.
     */
    data class Detail(
        var contentGroup: Int?,
        var icon: String?,
        var iconFullPath: String?,
        var periodValue: String?,
        var price: Float?,
        var propotyValue: String?,
        var relationNum: Int?,
        var relationType: Int?,
        var serviceId: String?,
        var serviceName: String?,
        var summary: String?
    )
}
