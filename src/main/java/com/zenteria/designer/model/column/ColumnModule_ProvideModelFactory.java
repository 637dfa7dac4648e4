/*
 * Exposes ColumnModule.provideModel as a Dagger Factory. Each get or static call goes back to the
 * module and throws on a null result.
 */
package com.zenteria.designer.model.column;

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

  /**
   * Supplies the model argument when the column component builds its presenter.
   */
  public static ColumnModel provideModel(ColumnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
