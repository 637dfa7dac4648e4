/*
 * Dagger component that injects CourseChildCommentModule's bindings into both the reply dialog and
 * its presenter.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import dagger.Component

@Component(modules = [CourseChildCommentModule::class])
interface CourseChildCommentComponent {

    fun inject(dialogCourse: CourseChildCommentDialog)

    fun inject(presenterCourse: CourseChildCommentPresenter)
}
