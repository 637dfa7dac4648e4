/*
 * Supplies the LocalDesignerSchemeDetailModel from the module, through a Factory instance whose
 * get delegates to the static provideModel, or through that static method alone, which the
 * component calls.
 */
package com.zenteria.designer.solution.localdschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDesignerSchemeDetailModule_ProvideModelFactory implements Factory<LocalDesignerSchemeDetailModel> {
  private final LocalDesignerSchemeDetailModule module;

  public LocalDesignerSchemeDetailModule_ProvideModelFactory(
      LocalDesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalDesignerSchemeDetailModel get() {
    return provideModel(module);
  }

  public static LocalDesignerSchemeDetailModule_ProvideModelFactory create(
      LocalDesignerSchemeDetailModule module) {
    return new LocalDesignerSchemeDetailModule_ProvideModelFactory(module);
  }

  public static LocalDesignerSchemeDetailModel provideModel(LocalDesignerSchemeDetailModule instance) {
    // A null from the module's provideModel becomes a NullPointerException here instead of a null
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
