/*
 * Dagger module that supplies the view given to its constructor, a new model on each request, and
 * a presenter built from those two.
 */
package com.zenteria.designer.course.search.live

import dagger.Module
import dagger.Provides

@Module
class LiveSearchModule(private val mView: LiveSearchContract.View) {
    @Provides
    fun providePresenter(view: LiveSearchContract.View, model: LiveSearchModel): LiveSearchPresenter {
        return LiveSearchPresenter(view, model)
    }

    @Provides
    fun provideModel(): LiveSearchModel {
        return LiveSearchModel()
    }

    @Provides
    fun provideView(): LiveSearchContract.View {
        return mView
    }
}
