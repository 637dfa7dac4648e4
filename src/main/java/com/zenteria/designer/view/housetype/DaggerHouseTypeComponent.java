/*
 * Wires the house-type screen with Dagger. A Builder takes a required HouseTypeModule, and build()
 * wraps it in this component. Each inject call then fills a fragment's or presenter's fields by
 * calling the module's provide methods through the factories' static helpers. The module is the
 * only state, and every inject call shares it. Nothing is cached here, so every inject call asks
 * the module again.
 */
package com.zenteria.designer.view.housetype;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHouseTypeComponent implements HouseTypeComponent {
  private final HouseTypeModule houseTypeModule;

  private DaggerHouseTypeComponent(HouseTypeModule houseTypeModuleParam) {
    this.houseTypeModule = houseTypeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HouseTypeFragment fragment) {
    injectHouseTypeFragment(fragment);
  }

  @Override
  public void inject(HouseTypePresenter presenter) {
    injectHouseTypePresenter(presenter);
  }

  private HouseTypeFragment injectHouseTypeFragment(HouseTypeFragment instance) {
    // The presenter is stored in the field declared by the base fragment class. A null from the
    // module's providePresenter() throws NullPointerException before any field is set.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, HouseTypeModule_ProvidePresenterFactory.providePresenter(houseTypeModule));
    return instance;
  }

  private HouseTypePresenter injectHouseTypePresenter(HouseTypePresenter instance) {
    HouseTypePresenter_MembersInjector.injectMModel(instance, HouseTypeModule_ProvideModelFactory.provideModel(houseTypeModule));
    HouseTypePresenter_MembersInjector.injectMAdapter(instance, HouseTypeModule_ProvideAdapterFactory.provideAdapter(houseTypeModule));
    return instance;
  }

  public static final class Builder {
    private HouseTypeModule houseTypeModule;

    private Builder() {
    }

    public Builder houseTypeModule(HouseTypeModule houseTypeModule) {
      this.houseTypeModule = Preconditions.checkNotNull(houseTypeModule);
      return this;
    }

    public HouseTypeComponent build() {
      // Throws IllegalStateException if houseTypeModule(...) was never called, so no component can
      // exist without a module.
      Preconditions.checkBuilderRequirement(houseTypeModule, HouseTypeModule.class);
      return new DaggerHouseTypeComponent(houseTypeModule);
    }
  }
}
