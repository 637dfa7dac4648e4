/*
 * Wires a ModelFragment to a ModelPresenter with Dagger. Builder must receive a non-null
 * ModelModule before build succeeds. On each inject, the module supplies a view and a model, which
 * go into the module's presenter method, and the result lands in the fragment's presenter field.
 * No instance is kept between injections.
 */
package com.zenteria.designer.model.home;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerModelContract_Components implements ModelContract.Components {
  private final ModelModule modelModule;

  private DaggerModelContract_Components(ModelModule modelModuleParam) {

    this.modelModule = modelModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is obtained before the model, and both go straight into providePresenter.
   */
  private ModelPresenter modelPresenter() {
    return ModelModule_ProvidePresenterFactory.providePresenter(modelModule,
        ModelModule_ProvideViewFactory.provideView(modelModule), ModelModule_ProvideModelFactory.provideModel(modelModule));
  }

  @Override
  public void inject(ModelFragment fragment) {
    injectModelFragment(fragment);
  }

  private ModelFragment injectModelFragment(ModelFragment instance) {
    ModelFragment_MembersInjector.injectPresenter(instance, modelPresenter());
    return instance;
  }

  public static final class Builder {
    private ModelModule modelModule;

    private Builder() {
    }

    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public ModelContract.Components build() {
      // Throws if modelModule was never set, so a built component never holds a null module.
      Preconditions.checkBuilderRequirement(modelModule, ModelModule.class);
      return new DaggerModelContract_Components(modelModule);
    }
  }
}
