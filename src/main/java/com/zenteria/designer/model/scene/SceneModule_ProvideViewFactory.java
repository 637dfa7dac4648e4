/*
 * Supplies a SceneContract.View from a SceneModule, either through a Factory that wraps the module
 * or through the static provideView that the component calls.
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
public final class SceneModule_ProvideViewFactory implements Factory<SceneContract.View> {
  private final SceneModule module;

  public SceneModule_ProvideViewFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public SceneContract.View get() {
    return provideView(module);
  }

  public static SceneModule_ProvideViewFactory create(SceneModule module) {
    return new SceneModule_ProvideViewFactory(module);
  }

  public static SceneContract.View provideView(SceneModule instance) {
    // Rejects a null view from the module with NullPointerException, because the presenter is
    // built with this view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
