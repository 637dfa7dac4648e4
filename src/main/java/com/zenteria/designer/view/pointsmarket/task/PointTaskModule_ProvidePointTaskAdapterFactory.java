/*
 * Adapts PointTaskModule.providePointTaskAdapter to the Factory interface. The get method and the
 * static method share one path, and the static one is what the component calls when it fills a
 * presenter's adapter.
 */
package com.zenteria.designer.view.pointsmarket.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointTaskModule_ProvidePointTaskAdapterFactory implements Factory<PointTaskAdapter> {
  private final PointTaskModule module;

  public PointTaskModule_ProvidePointTaskAdapterFactory(PointTaskModule module) {
    this.module = module;
  }

  @Override
  public PointTaskAdapter get() {
    return providePointTaskAdapter(module);
  }

  public static PointTaskModule_ProvidePointTaskAdapterFactory create(PointTaskModule module) {
    return new PointTaskModule_ProvidePointTaskAdapterFactory(module);
  }

  public static PointTaskAdapter providePointTaskAdapter(PointTaskModule module) {
    // Rejects a null adapter with a NullPointerException, so a presenter never gets a null
    // mAdapter through this path.
    return Preconditions.checkNotNullFromProvides(module.providePointTaskAdapter());
  }
}
