/*
 * Supplies Dagger with the tutorial graph: the fragment passed in becomes the view, a new
 * TutorialModel is built on each request, and both go into the presenter's constructor.
 */
package com.zenteria.designer.course.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialModule constructor(private val mView: TutorialContract.View) {

    @Provides
    fun providePresenter(view: TutorialContract.View, model: TutorialModel): TutorialPresenter {
        return TutorialPresenter(view, model)
    }

    @Provides
    fun provideModel(): TutorialModel {
        return TutorialModel()
    }

    @Provides
    fun provideView(): TutorialContract.View {
        return mView
    }
}
