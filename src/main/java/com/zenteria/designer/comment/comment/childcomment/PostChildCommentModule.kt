/*
 * Supplies the presenter, model and adapter for PostChildCommentComponent, handing the
 * constructor's view to the presenter.
 */
package com.zenteria.designer.comment.comment.childcomment

import com.zenteria.designer.community.view.postdetail.PostCommentAdapter
import dagger.Module
import dagger.Provides

@Module
class PostChildCommentModule(var view: PostChildCommentContact.View) {

    /**
     * No scope is declared, so each injection gets a new instance.
     */
    @Provides
    fun providePresenter(): PostChildCommentPresenter = PostChildCommentPresenter(view)

    @Provides
    fun provideModel(): PostChildCommentModel = PostChildCommentModel()

    @Provides
    fun provideAdapter(): PostCommentAdapter = PostCommentAdapter()
}
