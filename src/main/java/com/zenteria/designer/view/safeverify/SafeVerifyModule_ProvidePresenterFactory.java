/*
 * Exposes SafeVerifyModule.providePresenter as a Factory of the SafeVerifyContact.Presenter
 * contract. The get method delegates to the static method, which the component uses for the
 * activity.
 */
package com.zenteria.designer.view.safeverify;

import com.zenteria.designer.view.safeverify.SafeVerifyContact.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeVerifyModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final SafeVerifyModule module;

  public SafeVerifyModule_ProvidePresenterFactory(SafeVerifyModule module) {
    this.module = module;
  }

  @Override
  public Presenter get() {
    return providePresenter(module);
  }

  public static SafeVerifyModule_ProvidePresenterFactory create(SafeVerifyModule module) {
    return new SafeVerifyModule_ProvidePresenterFactory(module);
  }

  public static Presenter providePresenter(SafeVerifyModule module) {
    // Each call goes back to the module with no caching. A null presenter throws
    // NullPointerException before it can be stored.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
