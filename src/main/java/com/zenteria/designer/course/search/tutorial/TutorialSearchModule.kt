/*
 * Provides the fragment as the view, a new TutorialSearchModel, and a presenter built from both;
 * nothing is scoped, so each injection creates new instances.
 */
package com.zenteria.designer.course.search.tutorial

import dagger.Module
import dagger.Provides

@Module
class TutorialSearchModule(private val mView: TutorialSearchContract.View) {

    @Provides
    fun provideView(): TutorialSearchContract.View = mView

    @Provides
    fun provideModel(): TutorialSearchModel = TutorialSearchModel()

    @Provides
    fun providePresenter(view: TutorialSearchContract.View, model: TutorialSearchModel): TutorialSearchPresenter = TutorialSearchPresenter(view, model)
}
