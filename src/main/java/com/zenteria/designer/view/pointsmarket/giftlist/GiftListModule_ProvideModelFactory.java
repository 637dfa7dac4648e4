/*
 * Yields the gift-list model by delegating to the module's provideModel, through a Factory object
 * or the static call the component uses.
 */
package com.zenteria.designer.view.pointsmarket.giftlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftListModule_ProvideModelFactory implements Factory<GiftListModel> {
  private final GiftListModule module;

  public GiftListModule_ProvideModelFactory(GiftListModule module) {
    this.module = module;
  }

  @Override
  public GiftListModel get() {
    return provideModel(module);
  }

  public static GiftListModule_ProvideModelFactory create(GiftListModule module) {
    return new GiftListModule_ProvideModelFactory(module);
  }

  public static GiftListModel provideModel(GiftListModule instance) {
    // Null from the module throws here, so presenters never receive a null model through this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
