/*
 * Supplies the CourseCollectContract.View: get hands off to the static provideView, which asks the
 * module for its view and checks the result for null.
 */
package com.zenteria.designer.course.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCollectModule_ProvideViewFactory implements Factory<CourseCollectContract.View> {
  private final CourseCollectModule module;

  public CourseCollectModule_ProvideViewFactory(CourseCollectModule module) {
    this.module = module;
  }

  @Override
  public CourseCollectContract.View get() {
    return provideView(module);
  }

  public static CourseCollectModule_ProvideViewFactory create(CourseCollectModule module) {
    return new CourseCollectModule_ProvideViewFactory(module);
  }

  public static CourseCollectContract.View provideView(CourseCollectModule instance) {
    // A null view from the module throws a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
