/*
 * Produces the gift-detail model from the module's provideModel, through either a Factory instance
 * (get) or the static method the component calls directly.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftDetailModule_ProvideModelFactory implements Factory<GiftDetailModel> {
  private final GiftDetailModule module;

  public GiftDetailModule_ProvideModelFactory(GiftDetailModule module) {
    this.module = module;
  }

  @Override
  public GiftDetailModel get() {
    return provideModel(module);
  }

  public static GiftDetailModule_ProvideModelFactory create(GiftDetailModule module) {
    return new GiftDetailModule_ProvideModelFactory(module);
  }

  public static GiftDetailModel provideModel(GiftDetailModule instance) {
    // A null return from the module becomes an exception here, so injected models are never null
    // via this route.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
