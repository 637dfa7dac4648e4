/*
 * Provides the activity as the view, a new model, and a presenter built from both; no scope is
 * declared, so each request creates new instances.
 */
package com.zenteria.designer.course.tutorial.content

import dagger.Module
import dagger.Provides

@Module
class TutorialContentModule constructor(private val mView: TutorialContentContract.View) {
    @Provides
    fun providePresenter(view: TutorialContentContract.View, model: TutorialContentModel):
            TutorialContentPresenter = TutorialContentPresenter(view, model)

    @Provides
    fun provideModel(): TutorialContentModel = TutorialContentModel()

    @Provides
    fun provideView(): TutorialContentContract.View = mView
}
