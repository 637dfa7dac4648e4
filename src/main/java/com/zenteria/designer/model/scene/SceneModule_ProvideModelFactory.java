/*
 * Supplies a SceneModel from a SceneModule, either through a Factory that holds the module or
 * through the static provideModel that the component calls directly.
 */
package com.zenteria.designer.model.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneModule_ProvideModelFactory implements Factory<SceneModel> {
  private final SceneModule module;

  public SceneModule_ProvideModelFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public SceneModel get() {
    return provideModel(module);
  }

  public static SceneModule_ProvideModelFactory create(SceneModule module) {
    return new SceneModule_ProvideModelFactory(module);
  }

  public static SceneModel provideModel(SceneModule instance) {
    // Throws NullPointerException if the module's provideModel returns null, so no null model
    // reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
