/*
 * Gives a SingleFragment its presenter from a SingleModule. The Builder must receive the module
 * before build(), or build() throws IllegalStateException. inject() then asks the module for a
 * view and a model, passes both to its presenter method, and writes the result into the fragment's
 * presenter field.
 */
package com.zenteria.designer.model.single;

import dagger.internal.Preconditions;

public final class DaggerSingleContract_Components implements SingleContract.Components {
  private final SingleModule singleModule;

  private DaggerSingleContract_Components(SingleModule singleModuleParam) {
    this.singleModule = singleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so every inject call reruns provideView, provideModel and providePresenter,
   * in that order.
   */
  private SinglePresenter singlePresenter() {
    return SingleModule_ProvidePresenterFactory.providePresenter(singleModule,
        SingleModule_ProvideViewFactory.provideView(singleModule),
        SingleModule_ProvideModelFactory.provideModel(singleModule));
  }

  @Override
  public void inject(SingleFragment fragment) {
    injectSingleFragment(fragment);
  }

  private SingleFragment injectSingleFragment(SingleFragment instance) {
    SingleFragment_MembersInjector.injectPresenter(instance, singlePresenter());
    return instance;
  }

  public static final class Builder {
    private SingleModule singleModule;

    private Builder() {
    }

    public Builder singleModule(SingleModule singleModule) {
      this.singleModule = Preconditions.checkNotNull(singleModule);
      return this;
    }

    public SingleContract.Components build() {
      Preconditions.checkBuilderRequirement(singleModule, SingleModule.class);
      return new DaggerSingleContract_Components(singleModule);
    }
  }
}
