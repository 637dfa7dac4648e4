/*
 * Exposes UpdateUserRoleModule.providePresenter as a Dagger Factory of the contract's Presenter
 * type. Every get calls the module again, and a null result throws rather than being returned.
 */
package com.zenteria.designer.login.view.updaterole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateUserRoleModule_ProvidePresenterFactory
    implements Factory<UpdateUserRoleContact.Presenter> {
  private final UpdateUserRoleModule module;

  public UpdateUserRoleModule_ProvidePresenterFactory(UpdateUserRoleModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserRoleContact.Presenter get() {
    return providePresenter(module);
  }

  public static UpdateUserRoleModule_ProvidePresenterFactory create(UpdateUserRoleModule module) {
    return new UpdateUserRoleModule_ProvidePresenterFactory(module);
  }

  /**
   * The component uses this static path directly, so this factory's instance form is only for
   * callers that need a Factory object.
   */
  public static UpdateUserRoleContact.Presenter providePresenter(UpdateUserRoleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
