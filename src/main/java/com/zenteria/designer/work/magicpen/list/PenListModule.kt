/*
 * Dagger module that supplies the view passed to its constructor, a new PenListModel on each
 * request, and a PenListPresenter built from those two.
 */
package com.zenteria.designer.work.magicpen.list

import dagger.Module
import dagger.Provides

/**
 *@desc 魔笔列表注入
 */
@Module
class PenListModule(private val mView: PenListContract.View) {
    @Provides
    fun provideView():PenListContract.View{
        return mView
    }

    @Provides
    fun provideModel(): PenListModel {
        return PenListModel()
    }

    @Provides
    fun providePresenter(view: PenListContract.View, model: PenListModel): PenListPresenter {
        return PenListPresenter(view,model)
    }
}
