/*
 * Supplies the scene search view by calling the module's provideView, either on each get of an
 * instance or directly through the static provideView.
 */
package com.zenteria.designer.model.search.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneSearchModule_ProvideViewFactory implements Factory<SceneSearchContract.View> {
  private final SceneSearchModule module;

  public SceneSearchModule_ProvideViewFactory(SceneSearchModule module) {
    this.module = module;
  }

  @Override
  public SceneSearchContract.View get() {
    return provideView(module);
  }

  public static SceneSearchModule_ProvideViewFactory create(SceneSearchModule module) {
    return new SceneSearchModule_ProvideViewFactory(module);
  }

  public static SceneSearchContract.View provideView(SceneSearchModule instance) {
    // Rejects a null view with NullPointerException, so the presenter never receives one.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
