/*
 * Provides an unscoped presenter bound to the given view and a new model.
 */
package com.zenteria.designer.view.message.main

import dagger.Module
import dagger.Provides

/**
 *  方法描述:消息中心
 *
 */
@Module
class MessageCenterModule(var view: MessageCenterContact.View) {

    @Provides
    fun providePresenter(): MessageCenterContact.Presenter = MessageCenterPresenter(view)

    @Provides
    fun provideModel(): MessageCenterModel = MessageCenterModel()
}
