/*
 * Supplies a DesignerMainModel from DesignerSearchModule.provideDesignerModel(). It is the third
 * input of the search presenter, next to the view and the search model.
 */
package com.zenteria.designer.designer.search;

import com.zenteria.designer.designer.DesignerMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSearchModule_ProvideDesignerModelFactory implements Factory<DesignerMainModel> {
  private final DesignerSearchModule module;

  public DesignerSearchModule_ProvideDesignerModelFactory(DesignerSearchModule module) {
    this.module = module;
  }

  @Override
  public DesignerMainModel get() {
    return provideDesignerModel(module);
  }

  public static DesignerSearchModule_ProvideDesignerModelFactory create(
      DesignerSearchModule module) {
    return new DesignerSearchModule_ProvideDesignerModelFactory(module);
  }

  public static DesignerMainModel provideDesignerModel(DesignerSearchModule instance) {
    // Throws if the module returns null, so the presenter is never built with a missing
    // DesignerMainModel.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignerModel());
  }
}
