/*
 * Gives a SingleRoomActivity its presenter from a SingleRoomModule. The Builder must be given the
 * module before build(), which otherwise throws IllegalStateException. inject() then builds a
 * presenter from the module's view and model and stores it in the activity's presenter field.
 */
package com.zenteria.designer.model.solution;

import dagger.internal.Preconditions;

public final class DaggerSingleRoomContract_Components implements SingleRoomContract.Components {
  private final SingleRoomModule singleRoomModule;

  private DaggerSingleRoomContract_Components(SingleRoomModule singleRoomModuleParam) {
    this.singleRoomModule = singleRoomModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: every call reruns the module's provideView, provideModel and
   * providePresenter, in that order. Two inject calls therefore each make their own requests to
   * the module.
   */
  private SingleRoomPresenter singleRoomPresenter() {
    return SingleRoomModule_ProvidePresenterFactory.providePresenter(singleRoomModule,
        SingleRoomModule_ProvideViewFactory.provideView(singleRoomModule),
        SingleRoomModule_ProvideModelFactory.provideModel(singleRoomModule));
  }

  @Override
  public void inject(SingleRoomActivity activity) {
    injectSingleRoomActivity(activity);
  }

  private SingleRoomActivity injectSingleRoomActivity(SingleRoomActivity instance) {
    SingleRoomActivity_MembersInjector.injectPresenter(instance, singleRoomPresenter());
    return instance;
  }

  public static final class Builder {
    private SingleRoomModule singleRoomModule;

    private Builder() {
    }

    public Builder singleRoomModule(SingleRoomModule singleRoomModule) {
      this.singleRoomModule = Preconditions.checkNotNull(singleRoomModule);
      return this;
    }

    public SingleRoomContract.Components build() {
      Preconditions.checkBuilderRequirement(singleRoomModule, SingleRoomModule.class);
      return new DaggerSingleRoomContract_Components(singleRoomModule);
    }
  }
}
