/*
 * Supplies BannerModel instances by calling provideModel on the stored BannerModule, through
 * either get() or the static provideModel.
 */
package com.zenteria.designer.home.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideModelFactory implements Factory<BannerModel> {
  private final BannerModule module;

  public BannerModule_ProvideModelFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerModel get() {
    return provideModel(module);
  }

  public static BannerModule_ProvideModelFactory create(BannerModule module) {
    return new BannerModule_ProvideModelFactory(module);
  }

  public static BannerModel provideModel(BannerModule instance) {
    // A null result from the module method makes this throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
