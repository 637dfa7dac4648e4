/*
 * Provides a presenter wired to the constructor's view and a fresh model per request, as neither
 * provider is scoped.
 */
package com.zenteria.designer.course.bottomcomment

import dagger.Module
import dagger.Provides

@Module
class CourseBottomEditCommentModule(var view: CourseEditCommentContact.View) {

    @Provides
    fun providePresenter(): CourseEditCommentContact.Presenter {
        return CourseEditCommentPresenter(view)
    }

    @Provides
    fun provideModel(): CourseEditCommentModel {
        return CourseEditCommentModel()
    }
}
