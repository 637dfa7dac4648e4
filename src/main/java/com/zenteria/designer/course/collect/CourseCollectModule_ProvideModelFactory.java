/*
 * Supplies CourseCollectModel objects: get hands off to the static provideModel, which calls the
 * module's provideModel and checks the result for null.
 */
package com.zenteria.designer.course.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCollectModule_ProvideModelFactory implements Factory<CourseCollectModel> {
  private final CourseCollectModule module;

  public CourseCollectModule_ProvideModelFactory(CourseCollectModule module) {
    this.module = module;
  }

  @Override
  public CourseCollectModel get() {
    return provideModel(module);
  }

  public static CourseCollectModule_ProvideModelFactory create(CourseCollectModule module) {
    return new CourseCollectModule_ProvideModelFactory(module);
  }

  public static CourseCollectModel provideModel(CourseCollectModule instance) {
    // A null from the module throws a NullPointerException here, so a model returned from this
    // method is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
