/*
 * Dagger module for the home screen. It hands back the view it was built with, a new ModelModel
 * each time one is requested, and a ModelPresenter wired to both.
 */
package com.zenteria.designer.model.home

import dagger.Module
import dagger.Provides

@Module
class ModelModule(private val mView: ModelContract.View) {

    @Provides
    fun provideView(): ModelContract.View {
        return mView
    }

    @Provides
    fun provideModel(): ModelModel {
        // Not scoped, so every injection gets its own model instance.
        return ModelModel()
    }

    @Provides
    fun providePresenter(view: ModelContract.View, model: ModelModel): ModelPresenter {
        return ModelPresenter(view, model)
    }

}
