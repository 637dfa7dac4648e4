/*
 * Fetches message-center info for the view: getMessageInfo subscribes to the injected model's
 * stream after RxUtils.transformerThread and keeps the subscription in the inherited disposable.
 * mModel must be injected first, or the lateinit read throws.
 */
package com.zenteria.designer.view.message.main

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.MessageCenterInfo

import javax.inject.Inject

class MessageCenterPresenter(mView: MessageCenterContact.View) :
    AbstractPresenter<MessageCenterInfo, MessageCenterContact.View>(mView),
    MessageCenterContact.Presenter {

    @Inject
    lateinit var mModel: MessageCenterModel

    override fun getMessageInfo() {
        disposable.add(mModel.getMessageCenterInfo()
            .compose(RxUtils.transformerThread())
            .subscribe({
                // Only code 200 counts as success; any other code sends the server message to
                // error.
                if (it.code == 200) {
                    mView.success(it.data)
                } else {
                    mView.error(it.message)
                }
            }, {
                it.printStackTrace()
                mView.error(it.message ?: "")
            }))
    }

}
