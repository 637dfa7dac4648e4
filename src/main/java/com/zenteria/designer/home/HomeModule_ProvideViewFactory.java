/*
 * Supplies HomeContract.View instances by calling provideView on the stored HomeModule, through
 * either get() or the static provideView.
 */
package com.zenteria.designer.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    return provideView(module);
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  public static HomeContract.View provideView(HomeModule instance) {
    // A null result from the module method makes this throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
