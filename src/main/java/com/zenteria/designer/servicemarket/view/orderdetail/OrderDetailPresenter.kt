/*
 * Drives the order detail screen: it loads order data, cancels orders, starts prepay, and checks
 * or performs package activation, reporting each outcome through OrderDetailContact.View. The
 * three models are field-injected, so they must be set before any method runs. Most Rx
 * subscriptions are added to the presenter's disposable. cancelOrder and orderPackageActive show a
 * loading indicator and dismiss it in both the success and the failure callback.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import android.app.Activity
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pay.PayModel
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.view.payresult.PaySuccessModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OrderDetailPresenter(mView: OrderDetailContact.View) : AbstractPresenter<String, OrderDetailContact.View>(mView), OrderDetailContact.Presenter {

    @Inject
    lateinit var mModel: OrderDetailModel

    @Inject
    lateinit var mPayModel: PayModel

    @Inject
    lateinit var mPaySuccessModel: PaySuccessModel

    /**
     * Fires the detail request and the activation-status request together. zip emits one ZipBean
     * only after both have emitted. An error from either request goes straight to the error
     * callback, so a failed status check also fails the detail view.
     */
    override fun getOrderDetail(id: String) {
        disposable.add(
            Observable.zip(
                mModel.getOrderDetail(id).compose(RxUtils.transformerThread()),

                mModel.orderPackageIsActive(id).compose(RxUtils.transformerThread()),

                BiFunction<BaseResponse<GetMyOrderBean.Result>, BaseResponse<Boolean>, ZipBean> { t1, t2 ->
                    val bean = ZipBean()
                    bean.detail = t1
                    // Only the payload of the status response is kept; its code is not checked
                    // here.
                    bean.isActive = t2.data
                    return@BiFunction bean
                }
            ).subscribe ({
                // Success needs a non-null bean, a detail code of 200 and non-null data. A 200
                // with null data still reaches showErrorLayout through the elvis branch, and a
                // null isActive is passed on as false.
                if (it != null && it.detail?.code == 200) {
                    it.detail?.data?.let { data -> mView.getOrderDetailSuccess(data, it.isActive ?: false) } ?: mView.showErrorLayout()
                } else {
                    mView.showErrorLayout()
                }
            }, {
                // The message falls back to an empty string when it is null, and the error layout
                // is shown as well.
                mView.error(it.message ?: "")
                it.printStackTrace()
                mView.showErrorLayout()
            })
        )
    }

    /**
     * Only the exact strings WeixinPay and AliPay start a prepay call, each passing the order id
     * and 1. Any other payType shows the loading indicator and makes no call here.
     */
    override fun prePay(payType: String, id: String) {
        mView.loading(getString(R.string.common_loading))
        when(payType) {
            "WeixinPay" -> mPayModel.wechatPrePay(id, 1)
            "AliPay" -> mPayModel.aliPrePay(id, 1)
        }
    }

    /**
     * Loading is dismissed before the result is checked, so it closes on every outcome. Only a 200
     * code reports cancelOrderSuccess; otherwise the server message is shown.
     */
    override fun cancelOrder(orderId: String) {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.cancelOrder(orderId).compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.cancelOrderSuccess()
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Requires mView to be an Activity, because every outcome ends by casting it and calling
     * finish; a non-Activity view would throw ClassCastException. Navigation always happens, with
     * true only when the code is 200 and data is true. For example, code 200 with data false
     * navigates with false and also shows the message.
     */
    override fun orderPackageIsActive(orderId: String?) {
        disposable.add(
            mModel.orderPackageIsActive(orderId).compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200 && it.data) {
                        mView.navigationToActive(orderId, true)
                    } else {
                        mView.navigationToActive(orderId, false)
                        mView.error(it.message)
                    }
                    (mView as Activity).finish()
                }, {
                    mView.navigationToActive(orderId, false)
                    mView.dismiss()
                    mView.error(it.message ?: "")
                    it.printStackTrace()
                    (mView as Activity).finish()
                })
        )
    }

    /**
     * Sends the activation request through the pay-success model. The subscription is handed to
     * bindCompose with disposable instead of disposable.add. A 200 code calls activeSuccess;
     * anything else shows the message.
     */
    override fun orderPackageActive(orderId: String) {
        mView.loading(getString(R.string.common_loading))
        mPaySuccessModel.orderPackageActive(orderId).compose(RxUtils.transformerThread()).subscribe({
            mView.dismiss()
            if (it.code == 200) {
                mView.activeSuccess()
            } else {
                mView.error(it.message)
            }
        }, {
            mView.dismiss()
            mView.error(it.message ?: "")
            it.printStackTrace()
        }).bindCompose(disposable)
    }
}
