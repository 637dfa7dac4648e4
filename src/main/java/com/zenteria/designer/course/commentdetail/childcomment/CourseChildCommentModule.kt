/*
 * Supplies the presenter, model and adapter for the reply screen, with the presenter bound to the
 * view given in the constructor.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import com.zenteria.designer.course.commentdetail.CourseCommentAdapter

import dagger.Module
import dagger.Provides

@Module
class CourseChildCommentModule(var view: CourseChildCommentContact.View) {

    /**
     * These providers are unscoped, so each injection point gets a new instance.
     */
    @Provides
    fun providePresenter(): CourseChildCommentPresenter {
        return CourseChildCommentPresenter(view)
    }

    @Provides
    fun provideModel(): CourseChildCommentModel {
        return CourseChildCommentModel()
    }

    @Provides
    fun provideAdapter(): CourseCommentAdapter {
        return CourseCommentAdapter()
    }

}
