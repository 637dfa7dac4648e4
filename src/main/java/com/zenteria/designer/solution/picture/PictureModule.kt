/*
 * Dagger module that supplies the view given at construction, a new PictureModel, and a
 * PicturePresenter built from both for PictureContract.Components.
 */
package com.zenteria.designer.solution.picture

import dagger.Module
import dagger.Provides

@Module
class PictureModule(private val mView: PictureContract.View) {

    @Provides
    fun providePresenter(view: PictureContract.View, model: PictureModel): PicturePresenter {
        return PicturePresenter(view, model)
    }

    @Provides
    fun provideModel(): PictureModel {
        return PictureModel()
    }

    @Provides
    fun provideView(): PictureContract.View {
        return mView
    }
}
