/*
 * Supplies PointRecordModel from a PointRecordModule, through get() on a factory instance or
 * through the static provideModel that the component uses; both paths call the module on every
 * request.
 */
package com.zenteria.designer.view.pointsmarket.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvideModelFactory implements Factory<PointRecordModel> {
  private final PointRecordModule module;

  public PointRecordModule_ProvideModelFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public PointRecordModel get() {
    return provideModel(module);
  }

  public static PointRecordModule_ProvideModelFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvideModelFactory(module);
  }

  public static PointRecordModel provideModel(PointRecordModule instance) {
    // Turns a null model from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
