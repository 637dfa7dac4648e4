/*
 * Loads one video's details by id and reports the result to the view. The model's request is
 * delayed one second; a code of 200 passes the data to success, while any other code or a thrown
 * error calls error and then showErrorLayout. mModel is lateinit, so it must be injected before
 * getSuperPenVideoDetail runs.
 */
package com.zenteria.designer.work.magicpen

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.work.bean.SuperPenVideoDetailBean
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MagicPenVideoPresenter(mView: MagicPenVideoContact.View) :
    AbstractPresenter<SuperPenVideoDetailBean, MagicPenVideoContact.View>(mView),
    MagicPenVideoContact.Presenter {
    @Inject
    lateinit var mModel: MagicPenVideoModel

    override fun getSuperPenVideoDetail(id: String) {
        val disposable = mModel.getSuperPenVideoDetail(MagicPenVideoModel.SuperPenVideoDetailRequest(id))
            .delay(1000, TimeUnit.MILLISECONDS)
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    mView.success(it.data)
                } else {
                    mView.error(it.message)
                    mView.showErrorLayout()
                }
            }, {
                it.printStackTrace()
                // A throwable with no message is reported as an empty string.
                mView.error(it.message ?: "")
                mView.showErrorLayout()
            })
        // The subscription is handed to the presenter's disposable field so that it is held with
        // the presenter's other subscriptions.
        disposable.bindCompose(this.disposable)
    }
}
