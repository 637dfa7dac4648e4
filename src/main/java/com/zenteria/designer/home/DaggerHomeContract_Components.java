/*
 * Builds a HomeContract.Components that gives HomeFragment and HomeFragment2 their HomePresenter.
 * The Builder must receive a non-null HomeModule before build() is called. Each inject() asks that
 * module for a view, passes the view to the module's presenter method, and writes the result into
 * the fragment's presenter field.
 */
package com.zenteria.designer.home;

import dagger.internal.Preconditions;

public final class DaggerHomeContract_Components implements HomeContract.Components {
  private final HomeModule homeModule;

  private DaggerHomeContract_Components(HomeModule homeModuleParam) {
    this.homeModule = homeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HomeFragment2 homeFragment2) {
    injectHomeFragment2(homeFragment2);
  }

  /**
   * Called once per inject, so each fragment gets its own presenter and view; nothing is cached
   * between calls.
   */
  private HomePresenter homePresenter() {
    return HomeModule_ProvidePresenterFactory.providePresenter(homeModule, HomeModule_ProvideViewFactory.provideView(homeModule));
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  private HomeFragment2 injectHomeFragment2(HomeFragment2 instance) {
    HomeFragment2_MembersInjector.injectPresenter(instance, homePresenter());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public HomeContract.Components build() {
      // Throws if homeModule() was never called, so a built component never holds a null module.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      return new DaggerHomeContract_Components(homeModule);
    }
  }
}
