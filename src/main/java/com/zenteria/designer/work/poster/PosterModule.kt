/*
 * Supplies the poster screen's dependencies: the view given to the constructor, a new PosterModel
 * on every request, and a PosterPresenter built from the two.
 */
package com.zenteria.designer.work.poster

import dagger.Module
import dagger.Provides

@Module
class PosterModule(val mView: PosterContract.View) {

    @Provides
    fun providePresenter(view: PosterContract.View, model: PosterModel): PosterPresenter {
        return PosterPresenter(view, model)
    }

    @Provides
    fun provideModel(): PosterModel {
        return PosterModel()
    }

    @Provides
    fun provideView(): PosterContract.View {
        return mView
    }

}
