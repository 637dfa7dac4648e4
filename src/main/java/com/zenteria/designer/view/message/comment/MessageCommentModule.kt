/*
 * Dagger module that holds the screen's view. It provides a presenter bound to that view, a model
 * and an adapter, and since nothing is scoped, each injection gets a new instance.
 */
package com.zenteria.designer.view.message.comment

import dagger.Module
import dagger.Provides

/**
 *  方法描述:互动消息——评论消息
 *
 */
@Module
class MessageCommentModule(var view: MessageCommentContact.View) {

    @Provides
    fun providePresenter(): MessageCommentContact.Presenter = MessageCommentPresenter(view)

    @Provides
    fun provideModel(): MessageCommentModel = MessageCommentModel()

    @Provides
    fun provideAdapter(): MessageCommentAdapter = MessageCommentAdapter()

}
