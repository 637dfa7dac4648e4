/*
 * Dagger module that hands out a MinePresenter built around the view passed in, and a new
 * MineModel on each request.
 */
package com.zenteria.designer.view.mine

import dagger.Module
import dagger.Provides

/**
 * 个人中心 mvp module
 */
@Module
class MineModule(var view: MineContact.View) {

    @Provides
    fun providePresenter(): MineContact.Presenter {
        return MinePresenter(view)
    }

    @Provides
    fun provideModel(): MineModel {
        return MineModel()
    }
}
