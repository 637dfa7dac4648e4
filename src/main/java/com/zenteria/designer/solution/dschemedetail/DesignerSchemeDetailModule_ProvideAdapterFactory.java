/*
 * Supplies the scheme-detail adapter from a DesignerSchemeDetailModule. Callers can use a Factory
 * instance, whose get() asks the module on each call, or the static provideAdapter that the
 * component calls directly.
 */
package com.zenteria.designer.solution.dschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSchemeDetailModule_ProvideAdapterFactory implements Factory<DesignerSchemeDetailAdapter> {
  private final DesignerSchemeDetailModule module;

  public DesignerSchemeDetailModule_ProvideAdapterFactory(DesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public DesignerSchemeDetailAdapter get() {
    return provideAdapter(module);
  }

  public static DesignerSchemeDetailModule_ProvideAdapterFactory create(
      DesignerSchemeDetailModule module) {
    return new DesignerSchemeDetailModule_ProvideAdapterFactory(module);
  }

  public static DesignerSchemeDetailAdapter provideAdapter(DesignerSchemeDetailModule instance) {
    // A null from the module's provideAdapter() fails here with a NullPointerException instead of
    // reaching the presenter's field.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
