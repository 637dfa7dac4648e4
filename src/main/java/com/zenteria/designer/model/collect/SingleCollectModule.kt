/*
 * Dagger module built around the fragment's view: provideView feeds the view parameter of
 * providePresenter, and provideModel supplies a new model.
 */
package com.zenteria.designer.model.collect

import dagger.Module
import dagger.Provides

@Module
class SingleCollectModule(private val mView: SingleCollectContract.View) {

    @Provides
    fun providePresenter(view: SingleCollectContract.View, model: SingleCollectModel): SingleCollectPresenter {
        return SingleCollectPresenter(view, model)
    }

    @Provides
    fun provideModel(): SingleCollectModel {
        return SingleCollectModel()
    }

    @Provides
    fun provideView(): SingleCollectContract.View {
        return mView
    }

}
