/*
 * A Dagger module for the reply dialog. It provides the concrete ChildCommentPresenter rather than
 * the interface, so injection sites must ask for that class. It also provides a model and an
 * adapter, and all three are unscoped, giving a new instance per injection.
 */
package com.zenteria.designer.comment.detail.childcomment

import com.zenteria.designer.comment.detail.CommentAdapter

import dagger.Module
import dagger.Provides

@Module
class ChildCommentModule(var view: ChildCommentContact.View) {
    @Provides
    fun providePresenter(): ChildCommentPresenter {
        return ChildCommentPresenter(view)
    }

    @Provides
    fun provideModel(): ChildCommentModel {
        return ChildCommentModel()
    }

    @Provides
    fun provideAdapter(): CommentAdapter {
        return CommentAdapter()
    }
}
