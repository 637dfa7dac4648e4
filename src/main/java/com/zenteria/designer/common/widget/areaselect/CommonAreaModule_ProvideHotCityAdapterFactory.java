/*
 * Dagger factory for HotCityAdapter that delegates every get call to
 * CommonAreaModule.provideHotCityAdapter. It keeps no instance of its own, so sharing depends
 * entirely on the module.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAreaModule_ProvideHotCityAdapterFactory implements Factory<HotCityAdapter> {
  private final CommonAreaModule module;

  public CommonAreaModule_ProvideHotCityAdapterFactory(CommonAreaModule module) {
    this.module = module;
  }

  @Override
  public HotCityAdapter get() {
    return provideHotCityAdapter(module);
  }

  public static CommonAreaModule_ProvideHotCityAdapterFactory create(CommonAreaModule module) {
    return new CommonAreaModule_ProvideHotCityAdapterFactory(module);
  }

  public static HotCityAdapter provideHotCityAdapter(CommonAreaModule instance) {
    // A null result from the module's provideHotCityAdapter is turned into a NullPointerException
    // here, not handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHotCityAdapter());
  }
}
