/*
 * Supplies the course detail View by calling CourseDetailModule.provideView on each get, with no
 * caching of its own.
 */
package com.zenteria.designer.course.detail.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDetailModule_ProvideViewFactory implements Factory<CourseDetailContract.View> {
  private final CourseDetailModule module;

  public CourseDetailModule_ProvideViewFactory(CourseDetailModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailContract.View get() {
    return provideView(module);
  }

  public static CourseDetailModule_ProvideViewFactory create(CourseDetailModule module) {
    return new CourseDetailModule_ProvideViewFactory(module);
  }

  public static CourseDetailContract.View provideView(CourseDetailModule instance) {
    // A module that returns null makes this throw, so the presenter factory is never given a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
