/*
 * Supplies a CourseSearchModel by calling provideModel on the held CourseSearchModule. The Factory
 * get method and the static helper the component calls directly both go through this one path.
 */
package com.zenteria.designer.course.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSearchModule_ProvideModelFactory implements Factory<CourseSearchModel> {
  private final CourseSearchModule module;

  public CourseSearchModule_ProvideModelFactory(CourseSearchModule module) {
    this.module = module;
  }

  @Override
  public CourseSearchModel get() {
    return provideModel(module);
  }

  public static CourseSearchModule_ProvideModelFactory create(CourseSearchModule module) {
    return new CourseSearchModule_ProvideModelFactory(module);
  }

  public static CourseSearchModel provideModel(CourseSearchModule instance) {
    // A null from the module method throws here, so it never reaches the presenter as its model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
