/*
 * Gives Dagger the view passed in at construction, a new CourseCollectModel for each request, and
 * a presenter built from those two for the collect fragments' component.
 */
package com.zenteria.designer.course.collect

import dagger.Module
import dagger.Provides

@Module
class CourseCollectModule(private val mView: CourseCollectContract.View) {
    @Provides
    fun provideView(): CourseCollectContract.View {
        return mView
    }

    @Provides
    fun provideModel(): CourseCollectModel {
        return CourseCollectModel()
    }

    @Provides
    fun providePresenter(view: CourseCollectContract.View, model: CourseCollectModel): CourseCollectPresenter {
        return CourseCollectPresenter(view, model)
    }
}
