/*
 * Supplies a SchemeEditModel by calling the module's provideModel on every get or static
 * provideModel call. A null result is turned into an exception rather than passed on to the
 * presenter.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeEditModule_ProvideModelFactory implements Factory<SchemeEditModel> {
  private final SchemeEditModule module;

  public SchemeEditModule_ProvideModelFactory(SchemeEditModule module) {
    this.module = module;
  }

  @Override
  public SchemeEditModel get() {
    return provideModel(module);
  }

  public static SchemeEditModule_ProvideModelFactory create(SchemeEditModule module) {
    return new SchemeEditModule_ProvideModelFactory(module);
  }

  public static SchemeEditModel provideModel(SchemeEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
