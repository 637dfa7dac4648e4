/*
 * Holds a pay way and an order id, with the order type defaulting to 1.
 */
package com.zenteria.designer.common.bean

class TradePayOptions {

    /**支付方式*/
    var payWay:String? = null
    /**订单id*/
    var orderId:String? = null
    /**订单类型*/
    var orderType:Int = 1
}
