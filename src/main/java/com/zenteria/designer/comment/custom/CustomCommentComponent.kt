/*
 * Dagger component, built from CustomCommentModule, that injects the custom comment fragment,
 * activity and presenter.
 */
package com.zenteria.designer.comment.custom

import dagger.Component

/**
 * description：自定义评论Component
 */
@Component(modules = [CustomCommentModule::class])
interface CustomCommentComponent {
    fun inject(fragment: CustomCommentFragment)

    fun inject(activity: CustomCommentActivity)

    fun inject(presenter: CustomCommentPresenter)
}
