/*
 * Exposes SafeVerifyModule.provideModel as a Factory. The component skips the instance and calls
 * the static provideModel when it fills a presenter.
 */
package com.zenteria.designer.view.safeverify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeVerifyModule_ProvideModelFactory implements Factory<SafeVerifyModel> {
  private final SafeVerifyModule module;

  public SafeVerifyModule_ProvideModelFactory(SafeVerifyModule module) {
    this.module = module;
  }

  @Override
  public SafeVerifyModel get() {
    return provideModel(module);
  }

  public static SafeVerifyModule_ProvideModelFactory create(SafeVerifyModule module) {
    return new SafeVerifyModule_ProvideModelFactory(module);
  }

  public static SafeVerifyModel provideModel(SafeVerifyModule module) {
    // A null from the module throws NullPointerException, and every call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
