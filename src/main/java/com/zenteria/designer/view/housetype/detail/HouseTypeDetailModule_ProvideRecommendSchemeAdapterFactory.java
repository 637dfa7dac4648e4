/*
 * Supplies the recommended-scheme adapter for the detail screen from a HouseTypeDetailModule. Both
 * get() and the static provideRecommendSchemeAdapter end in the module's
 * provideRecommendSchemeAdapter().
 */
package com.zenteria.designer.view.housetype.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideRecommendSchemeAdapterFactory implements Factory<HouseTypeDetailRecommendAdapter> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideRecommendSchemeAdapterFactory(
      HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeDetailRecommendAdapter get() {
    return provideRecommendSchemeAdapter(module);
  }

  public static HouseTypeDetailModule_ProvideRecommendSchemeAdapterFactory create(
      HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideRecommendSchemeAdapterFactory(module);
  }

  /**
   * The result is injected into the presenter's mSchemeAdapter field. A null return from the
   * module throws NullPointerException here.
   */
  public static HouseTypeDetailRecommendAdapter provideRecommendSchemeAdapter(
      HouseTypeDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendSchemeAdapter());
  }
}
