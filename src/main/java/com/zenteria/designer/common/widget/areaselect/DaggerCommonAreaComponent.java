/*
 * Dagger component that wires the area-select screen from a single CommonAreaModule. A Builder
 * collects the module, and each inject call reads fresh values through the module's provide
 * methods, with no caching at this level, and writes them into the dialog or the presenter.
 * Injecting the dialog only sets its presenter; that presenter's model and adapters are set only
 * when inject(CommonAreaPresenter) is called on it as well.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.internal.Preconditions;

public final class DaggerCommonAreaComponent implements CommonAreaComponent {
  private final CommonAreaModule commonAreaModule;

  private DaggerCommonAreaComponent(CommonAreaModule commonAreaModuleParam) {
    this.commonAreaModule = commonAreaModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommonAreaDialog commonAreaDialog) {
    injectCommonAreaDialog(commonAreaDialog);
  }

  @Override
  public void inject(CommonAreaPresenter commonAreaPresenter) {
    injectCommonAreaPresenter(commonAreaPresenter);
  }

  private CommonAreaDialog injectCommonAreaDialog(CommonAreaDialog instance) {
    CommonAreaDialog_MembersInjector.injectMPresenter(instance, CommonAreaModule_ProvidePresenterFactory.providePresenter(commonAreaModule));
    return instance;
  }

  private CommonAreaPresenter injectCommonAreaPresenter(CommonAreaPresenter instance) {
    CommonAreaPresenter_MembersInjector.injectMModel(instance, CommonAreaModule_ProvideModelFactory.provideModel(commonAreaModule));
    CommonAreaPresenter_MembersInjector.injectMAdapter(instance, CommonAreaModule_ProvideAdapterFactory.provideAdapter(commonAreaModule));
    CommonAreaPresenter_MembersInjector.injectMHotCityAdapter(instance, CommonAreaModule_ProvideHotCityAdapterFactory.provideHotCityAdapter(commonAreaModule));
    return instance;
  }

  public static final class Builder {
    private CommonAreaModule commonAreaModule;

    private Builder() {
    }

    public Builder commonAreaModule(CommonAreaModule commonAreaModule) {
      // checkNotNull rejects a null module here with a NullPointerException rather than later in
      // build.
      this.commonAreaModule = Preconditions.checkNotNull(commonAreaModule);
      return this;
    }

    public CommonAreaComponent build() {
      // Throws IllegalStateException if commonAreaModule was never called on this builder.
      Preconditions.checkBuilderRequirement(commonAreaModule, CommonAreaModule.class);
      return new DaggerCommonAreaComponent(commonAreaModule);
    }
  }
}
