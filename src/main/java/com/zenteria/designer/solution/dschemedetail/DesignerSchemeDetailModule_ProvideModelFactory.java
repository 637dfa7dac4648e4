/*
 * Supplies the DesignerSchemeDetailModel from a DesignerSchemeDetailModule. Callers can use a
 * stored Factory whose get() calls the module each time, or the static provideModel that the
 * component uses.
 */
package com.zenteria.designer.solution.dschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSchemeDetailModule_ProvideModelFactory implements Factory<DesignerSchemeDetailModel> {
  private final DesignerSchemeDetailModule module;

  public DesignerSchemeDetailModule_ProvideModelFactory(DesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public DesignerSchemeDetailModel get() {
    return provideModel(module);
  }

  public static DesignerSchemeDetailModule_ProvideModelFactory create(
      DesignerSchemeDetailModule module) {
    return new DesignerSchemeDetailModule_ProvideModelFactory(module);
  }

  public static DesignerSchemeDetailModel provideModel(DesignerSchemeDetailModule instance) {
    // A null from the module's provideModel() is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
