/*
 * Supplies SelectAreaModel objects from a SelectAreaModule, either through get() on a stored
 * module or through the static provideModel, which takes the module directly.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAreaModule_ProvideModelFactory implements Factory<SelectAreaModel> {
  private final SelectAreaModule module;

  public SelectAreaModule_ProvideModelFactory(SelectAreaModule module) {
    this.module = module;
  }

  @Override
  public SelectAreaModel get() {
    return provideModel(module);
  }

  public static SelectAreaModule_ProvideModelFactory create(SelectAreaModule module) {
    return new SelectAreaModule_ProvideModelFactory(module);
  }

  public static SelectAreaModel provideModel(SelectAreaModule instance) {
    // A null model from the module fails here with NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
