/*
 * Builds a BannerContract.Components that gives BannerView its BannerPresenter. The Builder needs
 * a non-null BannerModule before build(). Each inject() obtains a view and a model from the
 * module, passes them to its presenter method, and stores the result in the view's presenter
 * field.
 */
package com.zenteria.designer.home.banner;

import dagger.internal.Preconditions;

public final class DaggerBannerContract_Components implements BannerContract.Components {
  private final BannerModule bannerModule;

  private DaggerBannerContract_Components(BannerModule bannerModuleParam) {
    this.bannerModule = bannerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BannerView bannerView) {
    injectBannerView(bannerView);
  }

  private BannerPresenter bannerPresenter() {
    // The arguments follow providePresenter's order, view then model. Each call builds a fresh
    // view, model and presenter.
    return BannerModule_ProvidePresenterFactory.providePresenter(bannerModule, BannerModule_ProvideViewFactory.provideView(bannerModule), BannerModule_ProvideModelFactory.provideModel(bannerModule));
  }

  private BannerView injectBannerView(BannerView instance) {
    BannerView_MembersInjector.injectPresenter(instance, bannerPresenter());
    return instance;
  }

  public static final class Builder {
    private BannerModule bannerModule;

    private Builder() {
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public BannerContract.Components build() {
      // Throws if bannerModule() was never called, so a built component never holds a null module.
      Preconditions.checkBuilderRequirement(bannerModule, BannerModule.class);
      return new DaggerBannerContract_Components(bannerModule);
    }
  }
}
