/*
 * Wraps PurchaseModule.provideView as a Dagger Factory for the purchase View contract. The static
 * provideView is used by both get and the component; it calls the module each time and rejects
 * null with NullPointerException.
 */
package com.zenteria.designer.course.user.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseModule_ProvideViewFactory implements Factory<PurchaseContract.View> {
  private final PurchaseModule module;

  public PurchaseModule_ProvideViewFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseContract.View get() {
    return provideView(module);
  }

  public static PurchaseModule_ProvideViewFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvideViewFactory(module);
  }

  public static PurchaseContract.View provideView(PurchaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
