/*
 * Wires the house-type detail screen with Dagger. The Builder requires a HouseTypeDetailModule,
 * and the built component uses it to give a HouseTypeDetailActivity its presenter. It also gives a
 * HouseTypeDetailPresenter its model and two adapters. Every inject call goes straight to the
 * module's provide methods through the factories' static helpers, with no caching, so repeated
 * calls get whatever the module returns each time. The module is the only shared state.
 */
package com.zenteria.designer.view.housetype.detail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHouseTypeDetailComponent implements HouseTypeDetailComponent {
  private final HouseTypeDetailModule houseTypeDetailModule;

  private DaggerHouseTypeDetailComponent(HouseTypeDetailModule houseTypeDetailModuleParam) {
    this.houseTypeDetailModule = houseTypeDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HouseTypeDetailActivity activity) {
    injectHouseTypeDetailActivity(activity);
  }

  @Override
  public void inject(HouseTypeDetailPresenter presenter) {
    injectHouseTypeDetailPresenter(presenter);
  }

  private HouseTypeDetailActivity injectHouseTypeDetailActivity(HouseTypeDetailActivity instance) {
    // The presenter goes into the field declared by the base activity class, so the activity
    // declares no presenter field of its own.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, HouseTypeDetailModule_ProvidePresenterFactory.providePresenter(houseTypeDetailModule));
    return instance;
  }

  private HouseTypeDetailPresenter injectHouseTypeDetailPresenter(
      HouseTypeDetailPresenter instance) {
    // Fields are set in this order: model, recommend adapter, then similar adapter. If a provide
    // method returns null, NullPointerException stops injection and the fields set before it keep
    // their values.
    HouseTypeDetailPresenter_MembersInjector.injectMModel(instance, HouseTypeDetailModule_ProvideModelFactory.provideModel(houseTypeDetailModule));
    HouseTypeDetailPresenter_MembersInjector.injectMSchemeAdapter(instance, HouseTypeDetailModule_ProvideRecommendSchemeAdapterFactory.provideRecommendSchemeAdapter(houseTypeDetailModule));
    HouseTypeDetailPresenter_MembersInjector.injectMSimilarAdapter(instance, HouseTypeDetailModule_ProvideSimilarAdapterFactory.provideSimilarAdapter(houseTypeDetailModule));
    return instance;
  }

  public static final class Builder {
    private HouseTypeDetailModule houseTypeDetailModule;

    private Builder() {
    }

    public Builder houseTypeDetailModule(HouseTypeDetailModule houseTypeDetailModule) {
      this.houseTypeDetailModule = Preconditions.checkNotNull(houseTypeDetailModule);
      return this;
    }

    public HouseTypeDetailComponent build() {
      // Throws IllegalStateException when houseTypeDetailModule(...) was never called.
      Preconditions.checkBuilderRequirement(houseTypeDetailModule, HouseTypeDetailModule.class);
      return new DaggerHouseTypeDetailComponent(houseTypeDetailModule);
    }
  }
}
