/*
 * Dagger module for the order screen that exposes the given view, builds a new CourseOrderModel,
 * and binds CourseOrderPresenter as the presenter.
 */
package com.zenteria.designer.course.purchase

import dagger.Module
import dagger.Provides

@Module
class CourseOrderModule(val view: CourseOrderContract.View) {

    @Provides
    fun provideView(): CourseOrderContract.View = view

    @Provides
    fun providePresenter(view: CourseOrderContract.View, model: CourseOrderModel): CourseOrderContract.Presenter {
        return CourseOrderPresenter(view, model)
    }

    @Provides
    fun provideModel(): CourseOrderModel = CourseOrderModel()
}
