/*
 * Supplies BannerContract.View instances by calling provideView on the stored BannerModule,
 * through either get() or the static provideView.
 */
package com.zenteria.designer.home.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_ProvideViewFactory implements Factory<BannerContract.View> {
  private final BannerModule module;

  public BannerModule_ProvideViewFactory(BannerModule module) {
    this.module = module;
  }

  @Override
  public BannerContract.View get() {
    return provideView(module);
  }

  public static BannerModule_ProvideViewFactory create(BannerModule module) {
    return new BannerModule_ProvideViewFactory(module);
  }

  public static BannerContract.View provideView(BannerModule instance) {
    // A null result from the module method makes this throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
