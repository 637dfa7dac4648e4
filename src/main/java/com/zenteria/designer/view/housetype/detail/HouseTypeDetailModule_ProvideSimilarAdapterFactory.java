/*
 * Supplies the similar-items adapter for the detail screen from a HouseTypeDetailModule. It reuses
 * the HouseTypeAdapter type from the house-type list package, and get() delegates to the static
 * helper.
 */
package com.zenteria.designer.view.housetype.detail;

import com.zenteria.designer.view.housetype.HouseTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideSimilarAdapterFactory implements Factory<HouseTypeAdapter> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideSimilarAdapterFactory(HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeAdapter get() {
    return provideSimilarAdapter(module);
  }

  public static HouseTypeDetailModule_ProvideSimilarAdapterFactory create(
      HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideSimilarAdapterFactory(module);
  }

  /**
   * Goes into the presenter's mSimilarAdapter. A null from the module's provideSimilarAdapter()
   * throws NullPointerException, so that field is never set to null this way.
   */
  public static HouseTypeAdapter provideSimilarAdapter(HouseTypeDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarAdapter());
  }
}
