/*
 * Requests a payment order from the server for either Alipay or WeChat, hands the returned order
 * data to that payment SDK, and reports outcomes as PayResultEvent posts on RxBus rather than as
 * return values. On the Alipay path, the order request and the SDK call both run on the io thread,
 * and the SDK status is translated into event codes on the main thread. On the WeChat path, a
 * PayReq is built from the order fields and sent through the WeChat API. Here only order-request
 * failures are posted as events. Both paths use the Activity passed at construction.
 */
package com.zenteria.designer.common.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class PayModel(private val activity: Activity) : BaseModel() {

    fun aliPrePay(id: String, orderType: Int) {
        val params = """{"id":"$id", "orderType": $orderType}"""
                .toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(Service::class.java).aliPay(params)
                .subscribeOn(Schedulers.io())
                .map {
                    if (it.code == 200) {
                        // payV2 is called inside map, before observeOn, so it runs on the io
                        // thread instead of the main thread.
                        aliPay(it)
                    } else {
                        // A non-200 order response becomes a synthetic status "10110", so the
                        // subscriber can tell server rejections apart from SDK statuses.
                        AliPayResult().apply {
                            resultStatus = "10110"
                            result = it.message
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Mapping: "9000" gives 200, "6001" gives 10101, "8000" or "6004" gives 10102,
                    // "10110" gives 10110 with the server message, and any other status gives 100.
                    if (it.resultStatus == "9000") {
                        // 支付宝支付成功
                        RxBus.instance.post(PayResultEvent(200, "支付宝支付成功"))
                    } else if (it.resultStatus == "6001") {
                        // 支付已取消
                        RxBus.instance.post(PayResultEvent(10101, "支付已取消"))
                    } else if (it.resultStatus == "8000" || it.resultStatus == "6004") {
                        // 支付正在处理中
                        RxBus.instance.post(PayResultEvent(10102, "支付正在处理中。"))
                    } else if (it.resultStatus == "10110") {
                        RxBus.instance.post(PayResultEvent(10110, it.result ?: ""))
                    } else {
                        // 其他值就可以判断为支付失败
                        RxBus.instance.post(PayResultEvent(100, it.result ?: ""))
                    }
                }, {
                    // Any error from the request or from map, including an exception thrown by
                    // payV2, is posted as code 0.
                    RxBus.instance.post(PayResultEvent(0, "网络异常"))
                })
    }

    /**
     * Only the three known keys are copied from the SDK's result map; other keys are ignored, and
     * a missing key leaves its field untouched.
     */
    private fun aliPay(bean: AliOrderBean): AliPayResult {
        val alipay = PayTask(activity)
        val result = alipay.payV2(bean.data?.orderInfo, true)
        val payResult = AliPayResult()
        for (key in result.keys) {
            when (key) {
                "result" -> payResult.result = result[key]
                "memo" -> payResult.memo = result[key]
                "resultStatus" -> payResult.resultStatus = result[key]
            }
        }
        return payResult
    }

    fun wechatPrePay(id: String, orderType: Int) {
        val params = """{"id":"$id", "orderType": $orderType}"""
                .toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(Service::class.java).wechatPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map runs after observeOn, so wechatPay is called on the main thread.
                    if (it.code == 200) {
                        wechatPay(it)
                    } else {
                        // A non-200 order response is posted with code 0, the same code used for a
                        // request error.
                        RxBus.instance.post(PayResultEvent(0, it.message
                                ?: ""))
                    }
                }
                .subscribe({

                }, {
                    RxBus.instance.post(PayResultEvent(0, it.message
                            ?: ""))
                })
    }

    /**
     * packageValue is the fixed "Sign=WXPay", and the other fields come straight from the order
     * data. The returned boolean only tells whether the request was handed to WeChat, and
     * wechatPrePay ignores it.
     */
    private fun wechatPay(bean: WechatOrderBean): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(activity, null)
        val req = PayReq().apply {
            appId = bean.data?.appid
            partnerId = bean.data?.partnerid
            prepayId = bean.data?.prepayid
            packageValue = "Sign=WXPay"
            nonceStr = bean.data?.noncestr
            timeStamp = bean.data?.timestamp
            sign = bean.data?.sign
        }

        return wxApi.sendReq(req)
    }
}
