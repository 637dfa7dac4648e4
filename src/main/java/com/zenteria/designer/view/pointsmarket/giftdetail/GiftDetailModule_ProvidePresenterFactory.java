/*
 * Produces the gift-detail presenter from the module's providePresenter, either through a Factory
 * instance or the static method that the component invokes when injecting the activity.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftDetailModule_ProvidePresenterFactory implements Factory<GiftDetailContact.Presenter> {
  private final GiftDetailModule module;

  public GiftDetailModule_ProvidePresenterFactory(GiftDetailModule module) {
    this.module = module;
  }

  @Override
  public GiftDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static GiftDetailModule_ProvidePresenterFactory create(GiftDetailModule module) {
    return new GiftDetailModule_ProvidePresenterFactory(module);
  }

  public static GiftDetailContact.Presenter providePresenter(GiftDetailModule instance) {
    // Converts a null presenter from the module into an immediate exception instead of an empty
    // activity field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
