/*
 * Supplies the original model, typed as DesignerSchemeDetailModel from the dschemedetail package
 * rather than this package's own model, from the module. Both the Factory's get and the component
 * reach it through the static provideOriginalModel.
 */
package com.zenteria.designer.solution.localdschemedetail;

import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDesignerSchemeDetailModule_ProvideOriginalModelFactory implements Factory<DesignerSchemeDetailModel> {
  private final LocalDesignerSchemeDetailModule module;

  public LocalDesignerSchemeDetailModule_ProvideOriginalModelFactory(
      LocalDesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public DesignerSchemeDetailModel get() {
    return provideOriginalModel(module);
  }

  public static LocalDesignerSchemeDetailModule_ProvideOriginalModelFactory create(
      LocalDesignerSchemeDetailModule module) {
    return new LocalDesignerSchemeDetailModule_ProvideOriginalModelFactory(module);
  }

  public static DesignerSchemeDetailModel provideOriginalModel(
      LocalDesignerSchemeDetailModule instance) {
    // Throws NullPointerException if the module's provideOriginalModel returns null, so the
    // presenter's original model field never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideOriginalModel());
  }
}
