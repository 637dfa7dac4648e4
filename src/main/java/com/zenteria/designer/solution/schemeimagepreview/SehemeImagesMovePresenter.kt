/*
 * Sends one request to move a room render and reports the result to the view. A loading indicator
 * is shown first and is dismissed when a response or an error arrives. After that, the view gets
 * either success or an error message.
 */
package com.zenteria.designer.solution.schemeimagepreview

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.MoveRoomRenderRequest

import javax.inject.Inject

/**
 * @Description:SehemeImagesMovePresenter
 *
 *
 */
class SehemeImagesMovePresenter(mView: SehemeImagesMoveContact.View) : AbstractPresenter<String, SehemeImagesMoveContact.View>(mView), SehemeImagesMoveContact.Presenter {

    @Inject
    lateinit var mModel: SehemeImagesMoveModel

    override fun moveImage(flag: Int?, isUpload: Int?, queueId: String?, roomId: String?) {

        mView.loading(getString(R.string.common_loading))
        // The subscription goes into the base class's disposable container, and the shared thread
        // transformer is applied before subscribing.
        disposable.add(mModel.moveRoomRender(MoveRoomRenderRequest(flag, isUpload, queueId, roomId)).compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    // Success needs both a 200 code and a true data flag. Any other response
                    // passes its own message to the view.
                    if (it.code == 200 && it.data) {
                        mView.success("")

                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                }))

    }
}
