/*
 * Exposes CourseMainModule.provideView as a Factory of CourseMainContract.View. Each get call asks
 * the module again, and checkNotNullFromProvides turns a null view into an exception before it can
 * reach a presenter.
 */
package com.zenteria.designer.course.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseMainModule_ProvideViewFactory implements Factory<CourseMainContract.View> {
  private final CourseMainModule module;

  public CourseMainModule_ProvideViewFactory(CourseMainModule module) {
    this.module = module;
  }

  @Override
  public CourseMainContract.View get() {
    return provideView(module);
  }

  public static CourseMainModule_ProvideViewFactory create(CourseMainModule module) {
    return new CourseMainModule_ProvideViewFactory(module);
  }

  public static CourseMainContract.View provideView(CourseMainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
