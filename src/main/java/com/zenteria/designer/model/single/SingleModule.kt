/*
 * A Dagger module that supplies the single-model presenter from the view passed to its constructor
 * and a new model.
 */
package com.zenteria.designer.model.single

import dagger.Module
import dagger.Provides

@Module
class SingleModule(private val mView: SingleContract.View) {

    @Provides
    fun providePresenter(view: SingleContract.View, model: SingleModel): SinglePresenter {
        return SinglePresenter(view, model)
    }

    @Provides
    fun provideModel(): SingleModel {
        return SingleModel()
    }

    /**
     * This returns the view held by the module, which providePresenter receives as its view
     * argument.
     */
    @Provides
    fun provideView(): SingleContract.View {
        return mView
    }
}
