/*
 * Dagger component built from MessageCommentModule that injects the comment activity and its
 * presenter.
 */
package com.zenteria.designer.view.message.comment

import dagger.Component

/**
 *  方法描述:互动消息——评论消息
 *
 */
@Component(modules = [MessageCommentModule::class])
interface MessageCommentComponent {
    fun inject(activity: MessageCommentActivity)

    fun inject(presenter: MessageCommentPresenter)
}
