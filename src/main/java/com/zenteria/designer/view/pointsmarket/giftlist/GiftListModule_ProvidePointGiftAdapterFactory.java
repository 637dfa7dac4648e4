/*
 * Yields the point-gift adapter by delegating to the module's providePointGiftAdapter. It offers
 * both a Factory instance and a static method that the component calls while injecting the list
 * presenter.
 */
package com.zenteria.designer.view.pointsmarket.giftlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftListModule_ProvidePointGiftAdapterFactory implements Factory<PointGiftAdapter> {
  private final GiftListModule module;

  public GiftListModule_ProvidePointGiftAdapterFactory(GiftListModule module) {
    this.module = module;
  }

  @Override
  public PointGiftAdapter get() {
    return providePointGiftAdapter(module);
  }

  public static GiftListModule_ProvidePointGiftAdapterFactory create(GiftListModule module) {
    return new GiftListModule_ProvidePointGiftAdapterFactory(module);
  }

  public static PointGiftAdapter providePointGiftAdapter(GiftListModule instance) {
    // A null adapter from the module throws immediately instead of reaching the presenter's
    // mAdapter field.
    return Preconditions.checkNotNullFromProvides(instance.providePointGiftAdapter());
  }
}
