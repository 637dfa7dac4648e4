/*
 * Supplies Dagger with the view given at construction, a fresh CourseTrainModel on each request,
 * and a presenter built from those two providers.
 */
package com.zenteria.designer.course.train

import dagger.Module
import dagger.Provides

@Module
class CourseTrainModule(private val mView: CourseTrainContract.View) {

  @Provides
  fun providePresenter(view: CourseTrainContract.View,
      model: CourseTrainModel): CourseTrainPresenter {
    return CourseTrainPresenter(view, model)
  }

  @Provides
  fun provideModel(): CourseTrainModel {
    return CourseTrainModel()
  }

  @Provides
  fun provideView(): CourseTrainContract.View {
    return mView
  }
}
