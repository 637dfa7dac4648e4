/*
 * Dagger component that fills the @Inject fields of the message center activity and its presenter.
 */
package com.zenteria.designer.view.message.main

import dagger.Component

/**
 *  方法描述:消息中心
 *
 */
@Component(modules = [MessageCenterModule::class])
interface MessageCenterComponent {
    fun inject(activity: MessageCenterActivity)

    fun inject(presenter: MessageCenterPresenter)
}
