/*
 * Contract for the message center: the presenter loads the counts, and the view both triggers that
 * load and receives the result in success.
 */
package com.zenteria.designer.view.message.main

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.MessageCenterInfo

/**
 *  方法描述:消息中心
 *
 */
interface MessageCenterContact {
    interface View : BaseView<MessageCenterInfo> {
        fun getMessageInfo()
    }

    interface Presenter : BasePresenter {
        fun getMessageInfo()
    }
}
