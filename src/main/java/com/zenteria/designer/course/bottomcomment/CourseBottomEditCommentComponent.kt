/*
 * Dagger component that injects the comment fragment and presenter from its module's providers.
 */
package com.zenteria.designer.course.bottomcomment

import dagger.Component

@Component(modules = arrayOf(CourseBottomEditCommentModule::class))
interface CourseBottomEditCommentComponent{
    fun inject(fragment: CourseEditCommentFragment)
    fun inject(presenter: CourseEditCommentPresenter)
}
