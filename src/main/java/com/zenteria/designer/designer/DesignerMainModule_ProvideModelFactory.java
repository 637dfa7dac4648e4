/*
 * Supplies the DesignerMainModel from the module, through get() or through the static provideModel
 * that the component calls while building the presenter.
 */
package com.zenteria.designer.designer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerMainModule_ProvideModelFactory implements Factory<DesignerMainModel> {
  private final DesignerMainModule module;

  public DesignerMainModule_ProvideModelFactory(DesignerMainModule module) {
    this.module = module;
  }

  @Override
  public DesignerMainModel get() {
    return provideModel(module);
  }

  public static DesignerMainModule_ProvideModelFactory create(DesignerMainModule module) {
    return new DesignerMainModule_ProvideModelFactory(module);
  }

  public static DesignerMainModel provideModel(DesignerMainModule instance) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
