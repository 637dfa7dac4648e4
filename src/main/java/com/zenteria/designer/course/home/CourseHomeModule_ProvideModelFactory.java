/*
 * Supplies a CourseHomeModel by calling CourseHomeModule.provideModel. It works through get on an
 * instance bound to one module or through the static provideModel given any module.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseHomeModule_ProvideModelFactory implements Factory<CourseHomeModel> {
  private final CourseHomeModule module;

  public CourseHomeModule_ProvideModelFactory(CourseHomeModule module) {
    this.module = module;
  }

  @Override
  public CourseHomeModel get() {
    return provideModel(module);
  }

  public static CourseHomeModule_ProvideModelFactory create(CourseHomeModule module) {
    return new CourseHomeModule_ProvideModelFactory(module);
  }

  public static CourseHomeModel provideModel(CourseHomeModule instance) {
    // A null model from the module throws here instead of being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
