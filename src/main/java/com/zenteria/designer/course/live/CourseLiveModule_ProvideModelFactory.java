/*
 * Wraps CourseLiveModule.provideModel as a Factory. Both get and the static provideModel call the
 * module each time, so this class keeps no model, and a null from the module makes
 * checkNotNullFromProvides throw rather than return.
 */
package com.zenteria.designer.course.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseLiveModule_ProvideModelFactory implements Factory<CourseLiveModel> {
  private final CourseLiveModule module;

  public CourseLiveModule_ProvideModelFactory(CourseLiveModule module) {
    this.module = module;
  }

  @Override
  public CourseLiveModel get() {
    return provideModel(module);
  }

  public static CourseLiveModule_ProvideModelFactory create(CourseLiveModule module) {
    return new CourseLiveModule_ProvideModelFactory(module);
  }

  public static CourseLiveModel provideModel(CourseLiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
