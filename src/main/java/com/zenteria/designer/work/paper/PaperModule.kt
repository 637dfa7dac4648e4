/*
 * Dagger module built around the activity as the view; it provides that view, a new PaperModel per
 * request, and a presenter made from both.
 */
package com.zenteria.designer.work.paper

import dagger.Module
import dagger.Provides

@Module
class PaperModule(private val mView: PaperContract.View) {
    @Provides
    fun provideView() = mView

    @Provides
    fun provideModel() = PaperModel()

    @Provides
    fun providePresenter(view: PaperContract.View, model: PaperModel) = PaperPresenter(view, model)
}
