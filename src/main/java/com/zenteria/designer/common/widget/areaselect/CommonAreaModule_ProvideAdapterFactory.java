/*
 * Dagger factory that hands out CommonAreaAdapter instances by delegating to
 * CommonAreaModule.provideAdapter. get adds no caching, so each call yields whatever the module
 * returns.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAreaModule_ProvideAdapterFactory implements Factory<CommonAreaAdapter> {
  private final CommonAreaModule module;

  public CommonAreaModule_ProvideAdapterFactory(CommonAreaModule module) {
    this.module = module;
  }

  @Override
  public CommonAreaAdapter get() {
    return provideAdapter(module);
  }

  public static CommonAreaModule_ProvideAdapterFactory create(CommonAreaModule module) {
    return new CommonAreaModule_ProvideAdapterFactory(module);
  }

  public static CommonAreaAdapter provideAdapter(CommonAreaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideAdapter
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
