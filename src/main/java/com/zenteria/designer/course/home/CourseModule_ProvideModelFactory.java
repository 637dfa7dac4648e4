/*
 * Supplies a CourseModel by calling CourseModule.provideModel. It works either through get on an
 * instance bound to one module or through the static provideModel given any module.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideModelFactory implements Factory<CourseModel> {
  private final CourseModule module;

  public CourseModule_ProvideModelFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseModel get() {
    return provideModel(module);
  }

  public static CourseModule_ProvideModelFactory create(CourseModule module) {
    return new CourseModule_ProvideModelFactory(module);
  }

  public static CourseModel provideModel(CourseModule instance) {
    // A null model from the module throws here instead of reaching the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
