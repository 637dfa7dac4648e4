/*
 * Dagger component built from CourseCommentDetailModule that injects this screen's presenter and
 * activity.
 */
package com.zenteria.designer.course.commentdetail

import dagger.Component

@Component(modules = [CourseCommentDetailModule::class])
interface CourseCommentDetailComponent {

    fun inject(presenterCourse: CourseCommentDetailPresenter)

    fun inject(activity: CourseCommentDetailActivity)
}
