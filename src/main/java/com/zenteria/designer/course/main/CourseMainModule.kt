/*
 * Dagger module for the course main screen that supplies the view passed to its constructor, a new
 * CourseMainModel, and a presenter built from the two.
 */
package com.zenteria.designer.course.main

import dagger.Module
import dagger.Provides

@Module
class CourseMainModule(private val mView: CourseMainContract.View) {

    @Provides
    fun provideView(): CourseMainContract.View = mView

    @Provides
    fun providePresenter(
        view: CourseMainContract.View,
        model: CourseMainModel
    ): CourseMainPresenter {
        return CourseMainPresenter(view, model)
    }

    @Provides
    fun provideModel(): CourseMainModel = CourseMainModel()

}
