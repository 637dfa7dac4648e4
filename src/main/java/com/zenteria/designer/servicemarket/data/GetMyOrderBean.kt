/*
 * Order data as nested Kotlin data classes: a response holds a list of orders plus a total count,
 * each order holds detail lines, and each detail holds item lines. Most fields are nullable, but
 * balancePayStart, preSellEnd, payEndTime and thirdSn are declared non-null.
 */
package com.zenteria.designer.servicemarket.data

/**
 * Both the result list and total are nullable, so readers must handle null as well as an empty
 * list.
 */
data class GetMyOrderBean(var result: List<Result>?, var total: Int?) {

    /**
     * One order with its money amounts, state, payment method and timing strings.
     */
    data class Result(
        var accountTail: Int?,            //尾款点数
        var applyAccount: Int?,
        var clientUserId: String?,
        var clientUserName: String?,
        var createTime: String?,
        var deductPrice: Float?,
        var deposit: Float?,              //定金
        var detail: List<Detail>?,
        var invitationCode: String?,
        var orderMoney: Float?,
        var orderName: String?,
        var orderState: String?,
        var orderStateValue: String?,
        var originOrderMoney: Float?,
        var payMoney: Float?,
        var payWay: String?,
        var sellType: Int?,
        var serialNumber: String?,
        var toTalOrderMoney: Float?,
        var totalOrderId: String?,
        var totalOrderNum: Int?,
        var totalOrderType: Int?,
        var balancePayStart: String,      //尾款起始时间
        var preSellEnd: String,
        var payEndTime: String,           //付款结束时间
        var thirdSn: String
    ){
        /**
         * One line of an order, holding its buy count and a nested item list.
         */
        data class Detail(
            var buyCounts: Int?,
            var item: List<Item>?,
            var orderId: String?,
            var orderMoney: Float?,
            var orderName: String?,
            var orderType: String?,
            var totalOrderId: String?
        ) {
            /**
             * Declared in the body, so it starts false and is left out of equals, hashCode,
             * toString and copy.
             */
            var isExpand = false

            /**
             * One priced entry within a detail line; every field is nullable.
             */
            data class Item(
                var contentType: Int?,
                var detailName: String?,
                var price: Float?,
                var properyValue: String?,
                var relationNum: Int?,
                var properyValueName: String?,
                var propotyName: String?,
                var roleUnitValue: String?,
                var servicePeriod: Int?,
                var servicePeriodValue: String?
            )
        }
    }

}
