/*
 * Dagger module that holds the view; each injection gets a new MagicPenVideoPresenter bound to
 * that view and a new MagicPenVideoModel, since neither provider is scoped.
 */
package com.zenteria.designer.work.magicpen

import dagger.Module
import dagger.Provides

/**
 * @desc 神笔动画视频播放 mvp 注入
 */
@Module
class MagicPenVideoModule(var view: MagicPenVideoContact.View) {

    @Provides
    fun providePresenter(): MagicPenVideoContact.Presenter {
        return MagicPenVideoPresenter(view)
    }

    @Provides
    fun provideModel(): MagicPenVideoModel {
        return MagicPenVideoModel()
    }

}
