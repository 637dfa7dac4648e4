/*
 * A Dagger module that binds the detail presenter to the given view and supplies a model and an
 * adapter. The provider methods are unscoped, so each injection creates new instances.
 */
package com.zenteria.designer.comment.detail

import dagger.Module
import dagger.Provides

@Module
class CommentDetailModule(var view: CommentDetailContact.View) {
    @Provides
    fun providePresenter(): CommentDetailContact.Presenter {
        return CommentDetailPresenter(view)
    }

    @Provides
    fun provideModel(): CommentDetailModel {
        return CommentDetailModel()
    }

    @Provides
    fun provideAdapter(): CommentAdapter {
        return CommentAdapter()
    }
}
