/*
 * Wraps CourseMainModule.provideModel as a Factory of CourseMainModel. Each get call reaches the
 * module again, so nothing is cached here, and a null model makes checkNotNullFromProvides throw
 * instead of passing it on.
 */
package com.zenteria.designer.course.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseMainModule_ProvideModelFactory implements Factory<CourseMainModel> {
  private final CourseMainModule module;

  public CourseMainModule_ProvideModelFactory(CourseMainModule module) {
    this.module = module;
  }

  @Override
  public CourseMainModel get() {
    return provideModel(module);
  }

  public static CourseMainModule_ProvideModelFactory create(CourseMainModule module) {
    return new CourseMainModule_ProvideModelFactory(module);
  }

  public static CourseMainModel provideModel(CourseMainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
