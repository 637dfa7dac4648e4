/*
 * Supplies the scheme detail presenter, models and adapter to Dagger. No provider is scoped, so
 * each injection gets a new instance, and the presenter wraps the View passed to the module.
 */
package com.zenteria.designer.solution.schemedetail

import com.zenteria.designer.comment.custom.CustomCommentModel

import dagger.Module
import dagger.Provides

@Module
class SchemeDetailModule(var view: SchemeDetailContact.View) {
    @Provides
    fun providePresenter(): SchemeDetailContact.Presenter = SchemeDetailPresenter(view)

    @Provides
    fun provideModel(): SchemeDetailModel = SchemeDetailModel()

    @Provides
    fun provideCommentModel(): CustomCommentModel = CustomCommentModel()

    @Provides
    fun provideAdapter(): SchemeDetailAdapter = SchemeDetailAdapter()
}
