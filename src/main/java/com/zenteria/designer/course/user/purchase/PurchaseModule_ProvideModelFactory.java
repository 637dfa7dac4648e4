/*
 * Wraps PurchaseModule.provideModel as a Dagger Factory. Both get and the static provideModel call
 * the module on every use and turn a null result into a NullPointerException.
 */
package com.zenteria.designer.course.user.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseModule_ProvideModelFactory implements Factory<PurchaseModel> {
  private final PurchaseModule module;

  public PurchaseModule_ProvideModelFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseModel get() {
    return provideModel(module);
  }

  public static PurchaseModule_ProvideModelFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvideModelFactory(module);
  }

  // The component calls this static form directly, with no factory instance.
  public static PurchaseModel provideModel(PurchaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
