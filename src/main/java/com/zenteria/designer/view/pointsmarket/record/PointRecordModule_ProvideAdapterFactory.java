/*
 * Supplies PointRecordAdapter from a PointRecordModule, either through get() on a factory instance
 * or through the static provideAdapter that the component calls directly; each request calls the
 * module again.
 */
package com.zenteria.designer.view.pointsmarket.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvideAdapterFactory implements Factory<PointRecordAdapter> {
  private final PointRecordModule module;

  public PointRecordModule_ProvideAdapterFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public PointRecordAdapter get() {
    return provideAdapter(module);
  }

  public static PointRecordModule_ProvideAdapterFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvideAdapterFactory(module);
  }

  public static PointRecordAdapter provideAdapter(PointRecordModule instance) {
    // A null adapter from the module raises NullPointerException here instead of being stored in
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
