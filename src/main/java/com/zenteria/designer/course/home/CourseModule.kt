/*
 * Dagger module that puts the view given at construction into the graph and builds a new
 * CourseModel and CoursePresenter on each provision.
 */
package com.zenteria.designer.course.home

import dagger.Module
import dagger.Provides

@Module
class CourseModule(private val mView: CourseContract.View) {

    @Provides
    fun providePresenter(view: CourseContract.View, model: CourseModel): CoursePresenter {
        return CoursePresenter(view, model)
    }

    @Provides
    fun provideModel(): CourseModel {
        return CourseModel()
    }

    @Provides
    fun provideView(): CourseContract.View = mView

}
