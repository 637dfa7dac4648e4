/*
 * Runs the gift detail screen's requests through GiftDetailModel and reports each outcome to the
 * view. Every call composes RxUtils.transformerThread, subscribes, and adds the subscription to
 * the inherited disposable container. A response counts as successful only when its code is 200;
 * any other code, or a thrown error, goes to view.error. mModel is a lateinit field filled by
 * GiftDetailComponent, so the presenter must be injected before any request method runs.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils

import javax.inject.Inject

class GiftDetailPresenter(mView: GiftDetailContact.View) : AbstractPresenter<String, GiftDetailContact.View>(mView), GiftDetailContact.Presenter {
    @Inject
    lateinit var mModel: GiftDetailModel

    override fun getGiftDetail(id: String) {
        disposable.add(
            mModel.getGiftDetail(id)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // A non-200 code and a stream error both end in the error layout, since there
                    // is then no detail to display.
                    if (it.code == 200) {
                        mView.initGiftDetail(it.data!!)
                    } else {
                        mView.error(it.message)
                        mView.showErrorLayout()
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                    mView.showErrorLayout()
                })
        )
    }

    override fun getHomepageInfo() {
        disposable.addAll(mModel.getHomepageInfo()
            .compose(RxUtils.transformerThread())
            .subscribe({
                // dismiss is called on both paths before the result is handled, so no loading
                // indicator stays up after the request ends.
                mView.dismiss()
                if (it.code == 200) {
                    mView.getHomePageInfoSuccess(it.data!!)
                } else {
                    mView.error(it.message)
                }
            }, {
                it.printStackTrace()
                mView.dismiss()
                mView.error(it.message ?: "")
            })
        )
    }

    override fun exchangeGift(id: String) {
        // This loading indicator is dismissed first in both subscriber branches.
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mModel.exchangeGift(id)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // Exchange succeeds at two levels: a 200 code with data.success true; a
                        // 200 code whose success is false or null reports the data's errorMsg
                        // instead.
                        if (it.data!!.success == true) {
                            mView.exchangeSuccess(it.data!!)
                        } else {
                            mView.error(it.data!!.errorMsg ?: "")
                        }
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
}
