/*
 * Supplies a ModelContract.View from a ModelModule, either through a Factory that wraps the module
 * or through the static provideView that the component calls.
 */
package com.zenteria.designer.model.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModelModule_ProvideViewFactory implements Factory<ModelContract.View> {
  private final ModelModule module;

  public ModelModule_ProvideViewFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public ModelContract.View get() {
    return provideView(module);
  }

  public static ModelModule_ProvideViewFactory create(ModelModule module) {
    return new ModelModule_ProvideViewFactory(module);
  }

  public static ModelContract.View provideView(ModelModule instance) {
    // Rejects a null view from the module with NullPointerException, because the presenter is
    // built with this view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
