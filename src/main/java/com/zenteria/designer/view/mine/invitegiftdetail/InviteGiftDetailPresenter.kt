/*
 * Loads a gift detail through the injected model on the threads set by RxUtils and hands the
 * outcome to the view.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.InviteGiftDetailResponse
import com.zenteria.designer.data.request.InviteGiftDetailRequest
import javax.inject.Inject

class InviteGiftDetailPresenter(mView: InviteGiftDetailContact.View) : AbstractPresenter<InviteGiftDetailResponse, InviteGiftDetailContact.View>(mView), InviteGiftDetailContact.Presenter {

    /**
     * Set by the component's presenter inject; calling getInviteGiftDetail before that throws, as
     * the property is lateinit.
     */
    @Inject
    lateinit var mModel: InviteGiftDetailModel

    override fun getInviteGiftDetail(request: InviteGiftDetailRequest) {
        // The subscription is kept in the presenter's disposable set.
        disposable.add(mModel.getInviteGiftDetail(request)
                .compose(RxUtils.transformerThread())
                .subscribe(
                        { data -> if (data.code == 200) mView.success(data.data) else {
                            // Only code 200 passes data.data to success; any other code shows the
                            // server message and then the error layout.
                            mView.error(data.message)
                            mView.showErrorLayout()
                        }
                        },
                        { throwable ->
                            throwable.printStackTrace()
                            // A network or parse failure with no message reports an empty string
                            // before the error layout is shown.
                            mView.error(throwable.message ?: "")
                            mView.showErrorLayout()
                        }
                )
        )
    }
}
