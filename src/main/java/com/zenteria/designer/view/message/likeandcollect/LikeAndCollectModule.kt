/*
 * Provides the presenter bound to the given view, plus model and adapter instances for its @Inject
 * fields; none is scoped.
 */
package com.zenteria.designer.view.message.likeandcollect

import dagger.Module
import dagger.Provides

/**
 *  方法描述:互动消息——赞和收藏
 *
 */
@Module
class LikeAndCollectModule(var view: LikeAndCollectContact.View) {

    @Provides
    fun providePresenter(): LikeAndCollectContact.Presenter = LikeAndCollectPresenter(view)

    @Provides
    fun provideModel(): LikeAndCollectModel = LikeAndCollectModel()

    @Provides
    fun provideAdapter(): LikeAndCollectAdapter = LikeAndCollectAdapter()
}
