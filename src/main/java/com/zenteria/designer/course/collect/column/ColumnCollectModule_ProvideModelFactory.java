/*
 * Supplies ColumnCollectModel objects: get hands off to the static provideModel, which calls the
 * module's provideModel and checks the result for null.
 */
package com.zenteria.designer.course.collect.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnCollectModule_ProvideModelFactory implements Factory<ColumnCollectModel> {
  private final ColumnCollectModule module;

  public ColumnCollectModule_ProvideModelFactory(ColumnCollectModule module) {
    this.module = module;
  }

  @Override
  public ColumnCollectModel get() {
    return provideModel(module);
  }

  public static ColumnCollectModule_ProvideModelFactory create(ColumnCollectModule module) {
    return new ColumnCollectModule_ProvideModelFactory(module);
  }

  public static ColumnCollectModel provideModel(ColumnCollectModule instance) {
    // A null from the module throws a NullPointerException here, so a model returned from this
    // method is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
