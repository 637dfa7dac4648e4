/*
 * Provides Dagger bindings for the course home screen: a presenter built around the given view,
 * plus a new model and CourseSimpleAdapter for each injection, since no scope is declared.
 */
package com.zenteria.designer.course.home

import dagger.Module
import dagger.Provides

@Module
class CourseHomeModule(var view: CourseHomeContact.View) {

    @Provides
    fun providePresenter(): CourseHomeContact.Presenter {
        return CourseHomePresenter(view)
    }

    @Provides
    fun provideModel(): CourseHomeModel {
        return CourseHomeModel()
    }

    @Provides
    fun provideAdapter(): CourseSimpleAdapter {
        return CourseSimpleAdapter()
    }
}
