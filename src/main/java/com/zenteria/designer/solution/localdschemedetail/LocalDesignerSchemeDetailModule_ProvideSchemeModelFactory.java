/*
 * Supplies the scheme model, a SchemeDetailModel from the schemedetail package, from the module,
 * through the static provideSchemeModel that both the Factory's get and the component call.
 */
package com.zenteria.designer.solution.localdschemedetail;

import com.zenteria.designer.solution.schemedetail.SchemeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDesignerSchemeDetailModule_ProvideSchemeModelFactory implements Factory<SchemeDetailModel> {
  private final LocalDesignerSchemeDetailModule module;

  public LocalDesignerSchemeDetailModule_ProvideSchemeModelFactory(
      LocalDesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public SchemeDetailModel get() {
    return provideSchemeModel(module);
  }

  public static LocalDesignerSchemeDetailModule_ProvideSchemeModelFactory create(
      LocalDesignerSchemeDetailModule module) {
    return new LocalDesignerSchemeDetailModule_ProvideSchemeModelFactory(module);
  }

  public static SchemeDetailModel provideSchemeModel(LocalDesignerSchemeDetailModule instance) {
    // A null from the module's provideSchemeModel fails here with NullPointerException instead of
    // leaving the scheme model field null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchemeModel());
  }
}
