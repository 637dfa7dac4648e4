/*
 * Supplies the original model, a SchemeDetailModel from the schemedetail package, from the module,
 * through the static provideOriginalModel that both get and the component call.
 */
package com.zenteria.designer.solution.localschemedetail;

import com.zenteria.designer.solution.schemedetail.SchemeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSchemeDetailModule_ProvideOriginalModelFactory implements Factory<SchemeDetailModel> {
  private final LocalSchemeDetailModule module;

  public LocalSchemeDetailModule_ProvideOriginalModelFactory(LocalSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public SchemeDetailModel get() {
    return provideOriginalModel(module);
  }

  public static LocalSchemeDetailModule_ProvideOriginalModelFactory create(
      LocalSchemeDetailModule module) {
    return new LocalSchemeDetailModule_ProvideOriginalModelFactory(module);
  }

  public static SchemeDetailModel provideOriginalModel(LocalSchemeDetailModule instance) {
    // Throws NullPointerException if the module's provideOriginalModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOriginalModel());
  }
}
