/*
 * Returns the CourseTrainContract.View from the module's provideView, later passed to the
 * presenter. get and the static provideView follow the same path.
 */
package com.zenteria.designer.course.train;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseTrainModule_ProvideViewFactory implements Factory<CourseTrainContract.View> {
  private final CourseTrainModule module;

  public CourseTrainModule_ProvideViewFactory(CourseTrainModule module) {
    this.module = module;
  }

  @Override
  public CourseTrainContract.View get() {
    return provideView(module);
  }

  public static CourseTrainModule_ProvideViewFactory create(CourseTrainModule module) {
    return new CourseTrainModule_ProvideViewFactory(module);
  }

  public static CourseTrainContract.View provideView(CourseTrainModule instance) {
    // A null view throws here rather than producing a presenter without one.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
