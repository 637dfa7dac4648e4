/*
 * Supplies SolutionCollectModel values from a SolutionCollectModule, either through a Factory's
 * get() or through the static provideModel, which the component calls first when it builds a
 * presenter.
 */
package com.zenteria.designer.solution.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionCollectModule_ProvideModelFactory implements Factory<SolutionCollectModel> {
  private final SolutionCollectModule module;

  public SolutionCollectModule_ProvideModelFactory(SolutionCollectModule module) {
    this.module = module;
  }

  @Override 
  public SolutionCollectModel get() {
    return provideModel(module);
  }

  public static SolutionCollectModule_ProvideModelFactory create(SolutionCollectModule module) {
    return new SolutionCollectModule_ProvideModelFactory(module);
  }

  public static SolutionCollectModel provideModel(SolutionCollectModule instance) {
    // If the module's provideModel() returns null, this throws before any presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
