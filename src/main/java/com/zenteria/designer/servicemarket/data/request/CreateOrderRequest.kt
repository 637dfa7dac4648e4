/*
 * Mutable order payload whose item list holds nested Item entries. Only source has a default, so
 * callers may leave it out while every other field must be passed, even as null.
 */
package com.zenteria.designer.servicemarket.data.request

data class CreateOrderRequest(
    var invitationCode: String?,
    var payWay: String?,
    var item: MutableList<Item>?,
    var productId: String?,
    var referrer: String?,
    // 来源（必传）
    var source: String = "app-android-designer"
) {

    /**
     * One order line: count, id, money as a Float, and type as a string.
     */
    data class Item(
        var count: Int?,
        var id: String?,
        var money: Float?,
        var type: String?
    )
}
