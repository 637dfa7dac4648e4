/*
 * Supplies the LocalDesignerSchemeDetailAdapter from the module, either through a Factory whose
 * get delegates to the static provideAdapter, or by calling that static method directly, as the
 * component does.
 */
package com.zenteria.designer.solution.localdschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDesignerSchemeDetailModule_ProvideAdapterFactory implements Factory<LocalDesignerSchemeDetailAdapter> {
  private final LocalDesignerSchemeDetailModule module;

  public LocalDesignerSchemeDetailModule_ProvideAdapterFactory(LocalDesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalDesignerSchemeDetailAdapter get() {
    return provideAdapter(module);
  }

  public static LocalDesignerSchemeDetailModule_ProvideAdapterFactory create(
      LocalDesignerSchemeDetailModule module) {
    return new LocalDesignerSchemeDetailModule_ProvideAdapterFactory(module);
  }

  public static LocalDesignerSchemeDetailAdapter provideAdapter(
      LocalDesignerSchemeDetailModule instance) {
    // Throws NullPointerException if the module's provideAdapter returns null, so a null adapter
    // is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
