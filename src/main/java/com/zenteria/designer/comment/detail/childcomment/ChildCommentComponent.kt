/*
 * A Dagger component that injects ChildCommentDialog and ChildCommentPresenter from
 * ChildCommentModule.
 */
package com.zenteria.designer.comment.detail.childcomment

import dagger.Component

@Component(modules = [ChildCommentModule::class])
interface ChildCommentComponent {
    fun inject(dialog: ChildCommentDialog)
    fun inject(presenter: ChildCommentPresenter)
}
