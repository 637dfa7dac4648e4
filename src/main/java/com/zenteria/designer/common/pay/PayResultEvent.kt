package com.zenteria.designer.common.pay

/**
 * 支付结果
 */
data class PayResultEvent(
        // 0 网络异常，或微信下单接口返回非200
        // 100 支付宝返回支付失败
        // 200 支付宝支付成功
        // 10101 支付已取消
        // 10102 支付正在处理中
        // 10110 支付宝下单接口返回非200
        var code: Int,
        var errMsg: String
)
