/*
 * Wraps ColumnModule.provideModel as a Factory. Both get and the static provideModel call the
 * module on every request, and a null model throws a NullPointerException before it can reach the
 * presenter.
 */
package com.zenteria.designer.course.column;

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
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
