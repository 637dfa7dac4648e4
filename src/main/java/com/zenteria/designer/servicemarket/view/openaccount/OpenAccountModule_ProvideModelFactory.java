/*
 * Supplies OpenAccountModel by delegating to OpenAccountModule.provideModel; get() and the static
 * provideModel do the same work, and the static form lets the component skip creating a factory
 * object.
 */
package com.zenteria.designer.servicemarket.view.openaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenAccountModule_ProvideModelFactory implements Factory<OpenAccountModel> {
  private final OpenAccountModule module;

  public OpenAccountModule_ProvideModelFactory(OpenAccountModule module) {
    this.module = module;
  }

  @Override
  public OpenAccountModel get() {
    return provideModel(module);
  }

  public static OpenAccountModule_ProvideModelFactory create(OpenAccountModule module) {
    return new OpenAccountModule_ProvideModelFactory(module);
  }

  /**
   * A null return from the module is turned into an exception here instead of reaching the
   * presenter's mModel field.
   */
  public static OpenAccountModel provideModel(OpenAccountModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
