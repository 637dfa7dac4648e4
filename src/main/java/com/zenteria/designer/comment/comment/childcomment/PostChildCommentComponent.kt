/*
 * Dagger component that builds from PostChildCommentModule and injects dependencies into the
 * presenter and the dialog.
 */
package com.zenteria.designer.comment.comment.childcomment

import dagger.Component

@Component(modules = arrayOf(PostChildCommentModule::class))
interface PostChildCommentComponent {

    fun inject(presenter: PostChildCommentPresenter)
    fun inject(dialog: PostChildCommentDialog)
}
