/*
 * Injects a CustomEditActivity with a presenter built from the CustomEditModule given to the
 * Builder. Each inject call asks the module for a view, a model and a scheme id, in that order,
 * then passes them to providePresenter and stores the result on the activity. Nothing is cached
 * between calls.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.internal.Preconditions;

public final class DaggerCustomEditContract_Components implements CustomEditContract.Components {
  private final CustomEditModule customEditModule;

  private DaggerCustomEditContract_Components(CustomEditModule customEditModuleParam) {
    this.customEditModule = customEditModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private CustomEditPresenter customEditPresenter() {
    return CustomEditModule_ProvidePresenterFactory.providePresenter(customEditModule, CustomEditModule_ProvideViewFactory.provideView(customEditModule), CustomEditModule_ProvideModelFactory.provideModel(customEditModule), CustomEditModule_ProvideSchemeIdFactory.provideSchemeId(customEditModule));
  }

  @Override
  public void inject(CustomEditActivity activity) {
    injectCustomEditActivity(activity);
  }

  private CustomEditActivity injectCustomEditActivity(CustomEditActivity instance) {
    // Any presenter the activity already holds is replaced by the new one.
    CustomEditActivity_MembersInjector.injectPresenter(instance, customEditPresenter());
    return instance;
  }

  public static final class Builder {
    private CustomEditModule customEditModule;

    private Builder() {
    }

    public Builder customEditModule(CustomEditModule customEditModule) {
      this.customEditModule = Preconditions.checkNotNull(customEditModule);
      return this;
    }

    public CustomEditContract.Components build() {
      // build throws IllegalStateException if customEditModule was never called, and the setter
      // rejects null with NullPointerException, so a built component always holds a module.
      Preconditions.checkBuilderRequirement(customEditModule, CustomEditModule.class);
      return new DaggerCustomEditContract_Components(customEditModule);
    }
  }
}
