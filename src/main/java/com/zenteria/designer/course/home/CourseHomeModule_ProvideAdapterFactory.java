/*
 * Supplies a CourseSimpleAdapter by calling CourseHomeModule.provideAdapter. It works either
 * through get on an instance bound to one module or through the static provideAdapter taking the
 * module as an argument.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseHomeModule_ProvideAdapterFactory
    implements Factory<CourseSimpleAdapter> {
  private final CourseHomeModule module;

  public CourseHomeModule_ProvideAdapterFactory(CourseHomeModule module) {
    this.module = module;
  }

  @Override
  public CourseSimpleAdapter get() {
    return provideAdapter(module);
  }

  public static CourseHomeModule_ProvideAdapterFactory create(CourseHomeModule module) {
    return new CourseHomeModule_ProvideAdapterFactory(module);
  }

  public static CourseSimpleAdapter provideAdapter(CourseHomeModule instance) {
    // Throws if the module returns null, so the failure shows here rather than at the adapter's
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
