/*
 * Drives the confirm-order screen. Each order call runs a model Observable through
 * RxUtils.transformerThread, adds its subscription to the shared disposable and maps the response
 * onto view callbacks, treating only code 200 as success. The model, pay model and track model are
 * lateinit, so the component must inject the presenter before any method runs. Payment is
 * delegated to the pay model and tracking to the track model.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import android.app.Activity

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.pay.PayModel
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.CheckOrderBean
import com.zenteria.designer.servicemarket.data.request.CheckOrderRequest
import com.zenteria.designer.servicemarket.data.request.CreateOrderRequest

import javax.inject.Inject

class ConfirmOrderPresenter(mView: ConfirmOrderContact.View) : AbstractPresenter<CheckOrderBean, ConfirmOrderContact.View>(mView), ConfirmOrderContact.Presenter {
    var eventUniqueId: String? = null
    @Inject
    lateinit var mModel: ConfirmOrderModel

    @Inject
    lateinit var mPayModel: PayModel

    @Inject
    lateinit var mTrackModel: TrackModel

    override fun checkOrder(request: CheckOrderRequest) {
        disposable.add(mModel.checkOrder(request)
            .compose(RxUtils.transformerThread())
            .subscribe({
                // A non-200 code and a thrown error are handled alike: the error layout is shown
                // plus the message, which is empty when the throwable has none.
                if (it.code == 200) {
                    mView.success(it.data)
                } else {
                    mView.showErrorLayout()
                    mView.error(it.message)
                }
            }) {
                it.printStackTrace()
                mView.showErrorLayout()
                mView.error(it.message ?: "")
            })
    }

    override fun createOrder(request: CreateOrderRequest) {
        // The loading dialog shown here is dismissed first in both the result branch and the error
        // branch.
        mView.loading(getString(R.string.common_loading))
        disposable.add(mModel.createOrder(request)
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.dismiss()
                if (it.code == 200) {
                    mView.createOrderSuccess(it.data)
                } else {
                    mView.error(it.message)
                }
            }, {
                mView.dismiss()
                mView.error(it.message ?: "")
                it.printStackTrace()
            }))
    }

    override fun prePay(payType: String, id: String) {
        mView.loading(getString(R.string.common_loading))
        // Only the exact strings WeixinPay and AliPay start a prepayment.
        when (payType) {
            "WeixinPay" -> {
                mPayModel.wechatPrePay(id, 1)
            }
            "AliPay" -> {
                mPayModel.aliPrePay(id, 1)
            }
        }
    }

    override fun trackPriView(bean: TrackBean) {
        mTrackModel.track(bean)
    }

    override fun orderPackageIsActive(orderId: String?) {
        disposable.add(mModel
            .orderPackageIsActive(orderId)
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.dismiss()
                // Both branches end by finishing the view, which must be an Activity for the cast
                // to succeed; needActive is true only for code 200 with data true.
                if(it.code == 200 && it.data!!) {
                    mView.navigationToActive(orderId, true)
                }
                else {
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
            }))
    }


}
