/*
 * Adapts ContributeModule.provideModel to Dagger's Factory interface; get and the static
 * provideModel both call the module afresh each time, with no caching here.
 */
package com.zenteria.designer.work.contribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContributeModule_ProvideModelFactory implements Factory<ContributeModel> {
  private final ContributeModule module;

  public ContributeModule_ProvideModelFactory(ContributeModule module) {
    this.module = module;
  }

  @Override
  public ContributeModel get() {
    return provideModel(module);
  }

  public static ContributeModule_ProvideModelFactory create(ContributeModule module) {
    return new ContributeModule_ProvideModelFactory(module);
  }

  public static ContributeModel provideModel(ContributeModule module) {
    // A null returned by the module throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
