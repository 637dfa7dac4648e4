/*
 * Supplies the open-account presenter, typed as OpenAccountContact.Presenter, by delegating to
 * OpenAccountModule.providePresenter; DaggerOpenAccountComponent calls the static providePresenter
 * directly, while get() serves callers that need a Factory instance.
 */
package com.zenteria.designer.servicemarket.view.openaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenAccountModule_ProvidePresenterFactory implements Factory<OpenAccountContact.Presenter> {
  private final OpenAccountModule module;

  public OpenAccountModule_ProvidePresenterFactory(OpenAccountModule module) {
    this.module = module;
  }

  @Override
  public OpenAccountContact.Presenter get() {
    return providePresenter(module);
  }

  public static OpenAccountModule_ProvidePresenterFactory create(OpenAccountModule module) {
    return new OpenAccountModule_ProvidePresenterFactory(module);
  }

  /**
   * Throws if the module returns null, so the activity's mPresenter is never set to null through
   * this path.
   */
  public static OpenAccountContact.Presenter providePresenter(OpenAccountModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
