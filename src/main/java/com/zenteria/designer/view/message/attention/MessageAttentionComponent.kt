/*
 * Dagger component over MessageAttentionModule that fills the @Inject fields of the activity and
 * of its presenter.
 */
package com.zenteria.designer.view.message.attention

import dagger.Component

/**
 *  方法描述:互动消息——关注消息
 *
 */
@Component(modules = [MessageAttentionModule::class])
interface MessageAttentionComponent {
    fun inject(activity: MessageAttentionActivity)

    fun inject(presenter: MessageAttentionPresenter)
}
