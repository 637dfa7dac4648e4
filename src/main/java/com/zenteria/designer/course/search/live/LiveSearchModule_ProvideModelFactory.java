/*
 * Presents LiveSearchModule.provideModel() as a Factory whose get() delegates to the held module,
 * and as a static method the component invokes directly.
 */
package com.zenteria.designer.course.search.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSearchModule_ProvideModelFactory implements Factory<LiveSearchModel> {
  private final LiveSearchModule module;

  public LiveSearchModule_ProvideModelFactory(LiveSearchModule module) {
    this.module = module;
  }

  @Override
  public LiveSearchModel get() {
    return provideModel(module);
  }

  public static LiveSearchModule_ProvideModelFactory create(LiveSearchModule module) {
    return new LiveSearchModule_ProvideModelFactory(module);
  }

  public static LiveSearchModel provideModel(LiveSearchModule instance) {
    // A null model from the module raises an exception here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
