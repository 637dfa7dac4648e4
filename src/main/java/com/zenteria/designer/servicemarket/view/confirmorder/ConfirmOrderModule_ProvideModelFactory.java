/*
 * Supplies the confirm-order model on demand by delegating to the module's provideModel method,
 * either through a Factory instance or the static helper that skips creating one.
 */
package com.zenteria.designer.servicemarket.view.confirmorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideModelFactory implements Factory<ConfirmOrderModel> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideModelFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderModel get() {
    return provideModel(module);
  }

  public static ConfirmOrderModule_ProvideModelFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideModelFactory(module);
  }

  /**
   * If the module's provideModel returns null, this throws a NullPointerException, so a missing
   * model fails at injection rather than later inside the presenter.
   */
  public static ConfirmOrderModel provideModel(ConfirmOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
