/*
 * Dagger component that injects CommentDetailActivity and CommentDetailPresenter from
 * CommentDetailModule.
 */
package com.zenteria.designer.comment.detail

import dagger.Component

@Component(modules = [ CommentDetailModule::class])
interface CommentDetailComponent {
    fun inject(activity: CommentDetailActivity)
    fun inject(presenter: CommentDetailPresenter)


}
