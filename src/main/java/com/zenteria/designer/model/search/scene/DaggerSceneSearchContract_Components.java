/*
 * Wires the scene search screen. A Builder must be given a non-null SceneSearchModule before
 * build. Each inject call asks that module for a view and a model, passes both to its presenter
 * method, and stores the presenter on the fragment. Nothing is cached, so each inject repeats all
 * three module calls.
 */
package com.zenteria.designer.model.search.scene;

import dagger.internal.Preconditions;

public final class DaggerSceneSearchContract_Components implements SceneSearchContract.Components {
  private final SceneSearchModule sceneSearchModule;

  private DaggerSceneSearchContract_Components(Builder builder) {
    this.sceneSearchModule = builder.sceneSearchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SceneSearchFragment fragment) {
    injectSceneSearchFragment(fragment);
  }

  private SceneSearchPresenter getSceneSearchPresenter() {
    // Arguments run left to right, so provideView is called before provideModel; a null from any
    // of the three module methods throws NullPointerException.
    return SceneSearchModule_ProvidePresenterFactory.providePresenter(sceneSearchModule, SceneSearchModule_ProvideViewFactory.provideView(sceneSearchModule), SceneSearchModule_ProvideModelFactory.provideModel(sceneSearchModule));
  }

  private SceneSearchFragment injectSceneSearchFragment(SceneSearchFragment instance) {
    SceneSearchFragment_MembersInjector.injectPresenter(instance, getSceneSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SceneSearchModule sceneSearchModule;

    private Builder() {
    }

    public Builder sceneSearchModule(SceneSearchModule sceneSearchModule) {
      this.sceneSearchModule = Preconditions.checkNotNull(sceneSearchModule);
      return this;
    }

    public SceneSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(sceneSearchModule, SceneSearchModule.class);
      return new DaggerSceneSearchContract_Components(this);
    }
  }
}
