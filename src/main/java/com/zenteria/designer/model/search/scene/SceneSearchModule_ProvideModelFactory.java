/*
 * Supplies a SceneSearchModel by calling the module's provideModel, either on each get of an
 * instance or through the static provideModel with any module.
 */
package com.zenteria.designer.model.search.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneSearchModule_ProvideModelFactory implements Factory<SceneSearchModel> {
  private final SceneSearchModule module;

  public SceneSearchModule_ProvideModelFactory(SceneSearchModule module) {
    this.module = module;
  }

  @Override
  public SceneSearchModel get() {
    return provideModel(module);
  }

  public static SceneSearchModule_ProvideModelFactory create(SceneSearchModule module) {
    return new SceneSearchModule_ProvideModelFactory(module);
  }

  public static SceneSearchModel provideModel(SceneSearchModule instance) {
    // A null from the module throws NullPointerException here, so it never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
