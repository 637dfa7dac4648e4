/*
 * Supplies a ParamModel by calling the module's provideModel on every request. It throws instead
 * of returning null, so the presenter factory never receives a missing model.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParamModule_ProvideModelFactory implements Factory<ParamModel> {
  private final ParamModule module;

  public ParamModule_ProvideModelFactory(ParamModule module) {
    this.module = module;
  }

  @Override
  public ParamModel get() {
    return provideModel(module);
  }

  public static ParamModule_ProvideModelFactory create(ParamModule module) {
    return new ParamModule_ProvideModelFactory(module);
  }

  public static ParamModel provideModel(ParamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
