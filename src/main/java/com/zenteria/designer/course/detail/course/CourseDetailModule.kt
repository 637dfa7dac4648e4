/*
 * Dagger module that wraps one view instance. Within the activity scope, it provides that view and
 * a CourseDetailPresenter built from it and an injected WebModel.
 */
package com.zenteria.designer.course.detail.course

import com.zenteria.designer.common.dagger.ActivityScope
import com.zenteria.designer.common.web.WebModel

import dagger.Module
import dagger.Provides

@Module
class CourseDetailModule(private val activity: CourseDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): CourseDetailContract.View {
        return activity
    }

    @ActivityScope
    @Provides
    fun providePresenter(model: WebModel, view: CourseDetailContract.View): CourseDetailContract.Presenter {
        return CourseDetailPresenter(model, view)
    }

}
