/*
 * Wraps CourseOrderModule.provideModel as a Factory of CourseOrderModel. Each get call goes back
 * to the module, nothing is stored here, and a null model causes checkNotNullFromProvides to
 * throw.
 */
package com.zenteria.designer.course.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseOrderModule_ProvideModelFactory implements Factory<CourseOrderModel> {
  private final CourseOrderModule module;

  public CourseOrderModule_ProvideModelFactory(CourseOrderModule module) {
    this.module = module;
  }

  @Override
  public CourseOrderModel get() {
    return provideModel(module);
  }

  public static CourseOrderModule_ProvideModelFactory create(CourseOrderModule module) {
    return new CourseOrderModule_ProvideModelFactory(module);
  }

  public static CourseOrderModel provideModel(CourseOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
