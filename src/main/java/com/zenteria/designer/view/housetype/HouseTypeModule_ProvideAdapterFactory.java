/*
 * Supplies the house-type list adapter from a HouseTypeModule, either through get() on a Factory
 * instance or through the static provideAdapter, which the component calls directly.
 */
package com.zenteria.designer.view.housetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeModule_ProvideAdapterFactory implements Factory<HouseTypeAdapter> {
  private final HouseTypeModule module;

  public HouseTypeModule_ProvideAdapterFactory(HouseTypeModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeAdapter get() {
    return provideAdapter(module);
  }

  public static HouseTypeModule_ProvideAdapterFactory create(HouseTypeModule module) {
    return new HouseTypeModule_ProvideAdapterFactory(module);
  }

  /**
   * Throws NullPointerException if the module's provideAdapter() returns null, so callers never
   * receive a null adapter.
   */
  public static HouseTypeAdapter provideAdapter(HouseTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
