/*
 * Supplies a ModelModel from a ModelModule, either through a Factory that holds the module or
 * through the static provideModel that the component calls directly.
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
public final class ModelModule_ProvideModelFactory implements Factory<ModelModel> {
  private final ModelModule module;

  public ModelModule_ProvideModelFactory(ModelModule module) {
    this.module = module;
  }

  @Override
  public ModelModel get() {
    return provideModel(module);
  }

  public static ModelModule_ProvideModelFactory create(ModelModule module) {
    return new ModelModule_ProvideModelFactory(module);
  }

  public static ModelModel provideModel(ModelModule instance) {
    // Throws NullPointerException if the module's provideModel returns null, so no null model
    // reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
