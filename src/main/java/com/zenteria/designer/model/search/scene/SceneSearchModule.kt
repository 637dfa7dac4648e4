/*
 * Dagger module built around the view it is given: it hands that view back, creates a fresh model,
 * and combines both into the presenter.
 */
package com.zenteria.designer.model.search.scene

import dagger.Module
import dagger.Provides

@Module
class SceneSearchModule(private val mView: SceneSearchContract.View) {
    @Provides
    fun providePresenter(view: SceneSearchContract.View, model: SceneSearchModel): SceneSearchPresenter {
        return SceneSearchPresenter(view, model)
    }

    @Provides
    fun provideModel(): SceneSearchModel {
        return SceneSearchModel()
    }

    @Provides
    fun provideView(): SceneSearchContract.View {
        return mView
    }
}
