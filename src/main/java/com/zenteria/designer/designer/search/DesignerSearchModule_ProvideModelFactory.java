/*
 * Supplies a DesignerSearchModel by calling DesignerSearchModule.provideModel(). get() simply
 * forwards to the static provideModel, which the component calls directly.
 */
package com.zenteria.designer.designer.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSearchModule_ProvideModelFactory implements Factory<DesignerSearchModel> {
  private final DesignerSearchModule module;

  public DesignerSearchModule_ProvideModelFactory(DesignerSearchModule module) {
    this.module = module;
  }

  @Override
  public DesignerSearchModel get() {
    return provideModel(module);
  }

  public static DesignerSearchModule_ProvideModelFactory create(DesignerSearchModule module) {
    return new DesignerSearchModule_ProvideModelFactory(module);
  }

  public static DesignerSearchModel provideModel(DesignerSearchModule instance) {
    // A null model from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
