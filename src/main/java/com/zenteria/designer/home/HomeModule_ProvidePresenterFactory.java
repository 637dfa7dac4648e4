/*
 * Supplies HomePresenter objects from HomeModule.providePresenter, feeding it a view. get() draws
 * a new view from the stored Provider on each call, while the static providePresenter takes a view
 * the caller already holds.
 */
package com.zenteria.designer.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<HomeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return providePresenter(module, viewProvider.get());
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvidePresenterFactory(module, viewProvider);
  }

  public static HomePresenter providePresenter(HomeModule instance, HomeContract.View view) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter from here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view));
  }
}
