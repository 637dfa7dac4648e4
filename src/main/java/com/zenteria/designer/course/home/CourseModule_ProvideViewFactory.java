/*
 * Supplies a CourseContract.View by calling CourseModule.provideView. It works either through get
 * on an instance bound to one module or through the static provideView taking the module directly.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModule_ProvideViewFactory implements Factory<CourseContract.View> {
  private final CourseModule module;

  public CourseModule_ProvideViewFactory(CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseContract.View get() {
    return provideView(module);
  }

  public static CourseModule_ProvideViewFactory create(CourseModule module) {
    return new CourseModule_ProvideViewFactory(module);
  }

  public static CourseContract.View provideView(CourseModule instance) {
    // A null view from the module throws here, before a presenter could be built around it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
