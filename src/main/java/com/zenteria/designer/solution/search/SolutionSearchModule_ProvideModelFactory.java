/*
 * Supplies the search model from the module's provideModel, either through get on an instance tied
 * to one module or through the static form that takes the module per call. A null from the module
 * throws.
 */
package com.zenteria.designer.solution.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionSearchModule_ProvideModelFactory implements Factory<SolutionSearchModel> {
  private final SolutionSearchModule module;

  public SolutionSearchModule_ProvideModelFactory(SolutionSearchModule module) {
    this.module = module;
  }

  @Override
  public SolutionSearchModel get() {
    return provideModel(module);
  }

  public static SolutionSearchModule_ProvideModelFactory create(SolutionSearchModule module) {
    return new SolutionSearchModule_ProvideModelFactory(module);
  }

  public static SolutionSearchModel provideModel(SolutionSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
