/*
 * Dagger module that gives each new CustomCommentPresenter the view it was built with, and makes a
 * new model and adapter each time one is provided.
 */
package com.zenteria.designer.comment.custom

import dagger.Module
import dagger.Provides

@Module
class CustomCommentModule(var view: CustomCommentContract.View) {

    @Provides
    fun providePresenter(): CustomCommentPresenter {
        return CustomCommentPresenter(view)
    }

    @Provides
    fun provideModel(): CustomCommentModel {
        return CustomCommentModel()
    }

    @Provides
    fun provideAdapter(): CustomCommentAdapter {
        return CustomCommentAdapter()
    }

}
