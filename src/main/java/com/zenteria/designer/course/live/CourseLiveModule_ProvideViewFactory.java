/*
 * Exposes CourseLiveModule.provideView as a Factory of CourseLiveContract.View. Every get call
 * goes back to the module, and a null view makes checkNotNullFromProvides throw, so a null never
 * reaches the presenter factory.
 */
package com.zenteria.designer.course.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLiveModule_ProvideViewFactory implements Factory<CourseLiveContract.View> {
  private final CourseLiveModule module;

  public CourseLiveModule_ProvideViewFactory(CourseLiveModule module) {
    this.module = module;
  }

  @Override
  public CourseLiveContract.View get() {
    return provideView(module);
  }

  public static CourseLiveModule_ProvideViewFactory create(CourseLiveModule module) {
    return new CourseLiveModule_ProvideViewFactory(module);
  }

  public static CourseLiveContract.View provideView(CourseLiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
