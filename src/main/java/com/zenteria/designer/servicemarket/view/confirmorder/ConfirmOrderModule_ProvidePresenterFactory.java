/*
 * Supplies the confirm-order presenter by delegating to the module's providePresenter method,
 * through either a Factory instance holding the module or the static helper.
 */
package com.zenteria.designer.servicemarket.view.confirmorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvidePresenterFactory implements Factory<ConfirmOrderContact.Presenter> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvidePresenterFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContact.Presenter get() {
    return providePresenter(module);
  }

  public static ConfirmOrderModule_ProvidePresenterFactory create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvidePresenterFactory(module);
  }

  /**
   * A null result from the module is rejected with a NullPointerException, so the activity never
   * receives a null presenter through this path.
   */
  public static ConfirmOrderContact.Presenter providePresenter(ConfirmOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
