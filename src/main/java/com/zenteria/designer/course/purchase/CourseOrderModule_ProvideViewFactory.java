/*
 * Exposes CourseOrderModule.provideView as a Factory of CourseOrderContract.View. Every get call
 * reaches the module again, and a null view is turned into an exception by
 * checkNotNullFromProvides before any presenter is built from it.
 */
package com.zenteria.designer.course.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseOrderModule_ProvideViewFactory implements Factory<CourseOrderContract.View> {
  private final CourseOrderModule module;

  public CourseOrderModule_ProvideViewFactory(CourseOrderModule module) {
    this.module = module;
  }

  @Override
  public CourseOrderContract.View get() {
    return provideView(module);
  }

  public static CourseOrderModule_ProvideViewFactory create(CourseOrderModule module) {
    return new CourseOrderModule_ProvideViewFactory(module);
  }

  public static CourseOrderContract.View provideView(CourseOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
