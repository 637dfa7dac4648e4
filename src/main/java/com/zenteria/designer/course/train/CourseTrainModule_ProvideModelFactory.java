/*
 * Returns the CourseTrainModel from the held CourseTrainModule's provideModel. The Factory get
 * method and the static method the component calls share one path.
 */
package com.zenteria.designer.course.train;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseTrainModule_ProvideModelFactory implements Factory<CourseTrainModel> {
  private final CourseTrainModule module;

  public CourseTrainModule_ProvideModelFactory(CourseTrainModule module) {
    this.module = module;
  }

  @Override
  public CourseTrainModel get() {
    return provideModel(module);
  }

  public static CourseTrainModule_ProvideModelFactory create(CourseTrainModule module) {
    return new CourseTrainModule_ProvideModelFactory(module);
  }

  public static CourseTrainModel provideModel(CourseTrainModule instance) {
    // A null model throws here before it reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
