/*
 * Yields the gift-list presenter by delegating to the module's providePresenter, either as a
 * Factory or via the static call used when injecting the fragment.
 */
package com.zenteria.designer.view.pointsmarket.giftlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftListModule_ProvidePresenterFactory implements Factory<GiftListContact.Presenter> {
  private final GiftListModule module;

  public GiftListModule_ProvidePresenterFactory(GiftListModule module) {
    this.module = module;
  }

  @Override
  public GiftListContact.Presenter get() {
    return providePresenter(module);
  }

  public static GiftListModule_ProvidePresenterFactory create(GiftListModule module) {
    return new GiftListModule_ProvidePresenterFactory(module);
  }

  public static GiftListContact.Presenter providePresenter(GiftListModule instance) {
    // Throws on a null presenter from the module so the fragment's field is never left empty
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
