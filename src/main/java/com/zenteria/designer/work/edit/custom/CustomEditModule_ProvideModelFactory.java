/*
 * Turns CustomEditModule.provideModel into a Dagger Factory; get and the static provideModel both
 * call the module each time, with no caching here.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomEditModule_ProvideModelFactory implements Factory<CustomEditModel> {
  private final CustomEditModule module;

  public CustomEditModule_ProvideModelFactory(CustomEditModule module) {
    this.module = module;
  }

  @Override
  public CustomEditModel get() {
    return provideModel(module);
  }

  public static CustomEditModule_ProvideModelFactory create(CustomEditModule module) {
    return new CustomEditModule_ProvideModelFactory(module);
  }

  public static CustomEditModel provideModel(CustomEditModule module) {
    // A null model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
