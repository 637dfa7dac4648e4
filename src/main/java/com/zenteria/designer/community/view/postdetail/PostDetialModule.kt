/*
 * Dagger module that provides the post-detail presenter, built around the constructor's view, and
 * a fresh model and comment adapter on each request.
 */
package com.zenteria.designer.community.view.postdetail

import dagger.Module
import dagger.Provides

@Module
class PostDetialModule(var view: PostDetialContact.View) {
    @Provides
    fun providePresenter(): PostDetialContact.Presenter = PostDetialPresenter(view)

    @Provides
    fun provideModel(): PostDetialModel = PostDetialModel()

    @Provides
    fun provideAdapter(): PostCommentAdapter = PostCommentAdapter()
}
