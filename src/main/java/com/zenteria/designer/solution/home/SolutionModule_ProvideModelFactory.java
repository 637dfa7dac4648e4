/*
 * Supplies the SolutionModel from a SolutionModule, either through a Factory whose get() asks the
 * module each time or through the static provideModel.
 */
package com.zenteria.designer.solution.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionModule_ProvideModelFactory implements Factory<SolutionModel> {
  private final SolutionModule module;

  public SolutionModule_ProvideModelFactory(SolutionModule module) {
    this.module = module;
  }

  @Override
  public SolutionModel get() {
    return provideModel(module);
  }

  public static SolutionModule_ProvideModelFactory create(SolutionModule module) {
    return new SolutionModule_ProvideModelFactory(module);
  }

  public static SolutionModel provideModel(SolutionModule instance) {
    // A null model from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
