/*
 * Dagger module holding the view. It builds the presenter around that view, and supplies a new
 * model and a new adapter on each request, since none of the providers is scoped.
 */
package com.zenteria.designer.course.commentdetail

import dagger.Module
import dagger.Provides

@Module
class CourseCommentDetailModule(var view: CourseCommentDetailContact.View) {

    @Provides
    fun providePresenter(): CourseCommentDetailContact.Presenter {
        return CourseCommentDetailPresenter(view)
    }

    @Provides
    fun provideModel(): CourseCommentDetailModel {
        return CourseCommentDetailModel()
    }

    @Provides
    fun provideAdapter(): CourseCommentAdapter {
        return CourseCommentAdapter()
    }
}
