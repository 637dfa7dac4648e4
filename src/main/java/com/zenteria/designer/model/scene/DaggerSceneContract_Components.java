/*
 * Wires a SceneFragment to a ScenePresenter with Dagger. Builder must receive a non-null
 * SceneModule before build succeeds. On each inject, the module supplies a view and a model, which
 * go into the module's presenter method, and the result lands in the fragment's presenter field.
 * No instance is kept between injections.
 */
package com.zenteria.designer.model.scene;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerSceneContract_Components implements SceneContract.Components {
  private final SceneModule sceneModule;

  private DaggerSceneContract_Components(SceneModule sceneModuleParam) {

    this.sceneModule = sceneModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is obtained before the model, and both go straight into providePresenter.
   */
  private ScenePresenter scenePresenter() {
    return SceneModule_ProvidePresenterFactory.providePresenter(sceneModule,
        SceneModule_ProvideViewFactory.provideView(sceneModule), SceneModule_ProvideModelFactory.provideModel(sceneModule));
  }

  @Override
  public void inject(SceneFragment fragment) {
    injectSceneFragment(fragment);
  }

  private SceneFragment injectSceneFragment(SceneFragment instance) {
    SceneFragment_MembersInjector.injectPresenter(instance, scenePresenter());
    return instance;
  }

  public static final class Builder {
    private SceneModule sceneModule;

    private Builder() {
    }

    public Builder sceneModule(SceneModule sceneModule) {
      this.sceneModule = Preconditions.checkNotNull(sceneModule);
      return this;
    }

    public SceneContract.Components build() {
      // Throws if sceneModule was never set, so a built component never holds a null module.
      Preconditions.checkBuilderRequirement(sceneModule, SceneModule.class);
      return new DaggerSceneContract_Components(sceneModule);
    }
  }
}
