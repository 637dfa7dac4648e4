/*
 * Holds the view for the presenter it provides; the provider methods carry no scope, so each
 * injection gets new instances.
 */
package com.zenteria.designer.view.message.attention

import dagger.Module
import dagger.Provides

/**
 *  方法描述:互动消息——关注消息
 *
 */
@Module
class MessageAttentionModule(var view: MessageAttentionContact.View) {

    @Provides
    fun providePresenter(): MessageAttentionContact.Presenter = MessageAttentionPresenter(view)

    @Provides
    fun provideModel(): MessageAttentionModel = MessageAttentionModel()

    @Provides
    fun provideAdapter(): MessageAttentionAdapter = MessageAttentionAdapter()
}
