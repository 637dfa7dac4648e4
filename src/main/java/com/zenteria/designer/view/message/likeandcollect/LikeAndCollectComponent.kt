/*
 * Dagger component over LikeAndCollectModule that fills the @Inject fields of the activity and of
 * its presenter.
 */
package com.zenteria.designer.view.message.likeandcollect

import dagger.Component

/**
 *  方法描述:互动消息——赞和收藏
 *
 */
@Component(modules = [LikeAndCollectModule::class])
interface LikeAndCollectComponent {
    fun inject(activity: LikeAndCollectActivity)

    fun inject(presenter: LikeAndCollectPresenter)
}
