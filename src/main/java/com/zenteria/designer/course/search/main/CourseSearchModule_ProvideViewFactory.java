/*
 * Supplies the CourseSearchContract.View that the module's provideView returns, which becomes the
 * presenter's view argument. get and the static provideView share one path.
 */
package com.zenteria.designer.course.search.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSearchModule_ProvideViewFactory implements Factory<CourseSearchContract.View> {
  private final CourseSearchModule module;

  public CourseSearchModule_ProvideViewFactory(CourseSearchModule module) {
    this.module = module;
  }

  @Override
  public CourseSearchContract.View get() {
    return provideView(module);
  }

  public static CourseSearchModule_ProvideViewFactory create(CourseSearchModule module) {
    return new CourseSearchModule_ProvideViewFactory(module);
  }

  public static CourseSearchContract.View provideView(CourseSearchModule instance) {
    // A null view fails here instead of yielding a presenter with no view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
