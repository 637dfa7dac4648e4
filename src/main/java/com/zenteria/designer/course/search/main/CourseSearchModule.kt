/*
 * Dagger module for course search that returns the view given to its constructor, a new model each
 * time, and a presenter made from the two.
 */
package com.zenteria.designer.course.search.main

import dagger.Module
import dagger.Provides

@Module
class CourseSearchModule(private val mView: CourseSearchContract.View) {
    @Provides
    fun providePresenter(view: CourseSearchContract.View, model: CourseSearchModel): CourseSearchPresenter {
        return CourseSearchPresenter(view, model)
    }

    @Provides
    fun provideModel(): CourseSearchModel {
        return CourseSearchModel()
    }

    @Provides
    fun provideView(): CourseSearchContract.View {
        return mView
    }
}
