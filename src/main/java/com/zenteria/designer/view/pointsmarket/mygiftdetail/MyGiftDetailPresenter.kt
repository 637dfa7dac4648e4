/*
 * Requests one gift's detail and routes the reply to the view: a body code of 200 passes its data
 * to initGiftDetail, while any other code or a stream error shows a message and the error layout,
 * with the subscription kept in the inherited disposable.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.GetMyGiftDetailRequest
import javax.inject.Inject

class MyGiftDetailPresenter(mView: MyGiftDetailContact.View) :
    AbstractPresenter<String, MyGiftDetailContact.View>(mView), MyGiftDetailContact.Presenter {
    /**
     * Field-injected, so it must be set before getGiftDetail runs, or accessing the lateinit field
     * throws.
     */
    @Inject
    lateinit var mModel: MyGiftDetailModel

    override fun getGiftDetail(giftSource: Int, redeemId: Int, giftType: Int) {
        disposable.add(
            mModel.getMyGiftDetailInfo(
                GetMyGiftDetailRequest(
                    giftSource, redeemId, giftType
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.initGiftDetail(it.data)
                    } else {
                        mView.error(it.message)
                        mView.showErrorLayout()
                    }
                }) {
                    it.printStackTrace()
                    // A throwable's message may be null, so an empty string is shown then.
                    mView.error(it.message ?: "")
                    mView.showErrorLayout()
                })
    }
}
