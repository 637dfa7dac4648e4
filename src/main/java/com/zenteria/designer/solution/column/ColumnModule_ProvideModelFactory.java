/*
 * Wraps ColumnModule.provideModel as a factory. get() defers to the static provideModel, so each
 * call asks the module again for a model.
 */
package com.zenteria.designer.solution.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnModule_ProvideModelFactory implements Factory<ColumnModel> {
  private final ColumnModule module;

  public ColumnModule_ProvideModelFactory(ColumnModule module) {
    this.module = module;
  }

  @Override
  public ColumnModel get() {
    return provideModel(module);
  }

  public static ColumnModule_ProvideModelFactory create(ColumnModule module) {
    return new ColumnModule_ProvideModelFactory(module);
  }

  public static ColumnModel provideModel(ColumnModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
