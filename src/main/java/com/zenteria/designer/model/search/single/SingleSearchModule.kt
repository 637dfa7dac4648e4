/*
 * Dagger module holding the fragment as its view: Dagger feeds provideView and provideModel into
 * providePresenter, so each injection gets a presenter wired to that fragment and a new model.
 */
package com.zenteria.designer.model.search.single

import dagger.Module
import dagger.Provides

@Module
class SingleSearchModule(private val mView: SingleSearchContract.View) {
    @Provides
    fun providePresenter(view: SingleSearchContract.View, model: SingleSearchModel): SingleSearchPresenter {
        return SingleSearchPresenter(view, model)
    }

    @Provides
    fun provideModel(): SingleSearchModel {
        return SingleSearchModel()
    }

    @Provides
    fun provideView(): SingleSearchContract.View {
        return mView
    }
}
