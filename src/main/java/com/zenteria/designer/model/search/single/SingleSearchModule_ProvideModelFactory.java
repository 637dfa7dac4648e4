/*
 * Supplies a SingleSearchModel by calling the module's provideModel, either on each get of an
 * instance or through the static provideModel with any module.
 */
package com.zenteria.designer.model.search.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSearchModule_ProvideModelFactory implements Factory<SingleSearchModel> {
  private final SingleSearchModule module;

  public SingleSearchModule_ProvideModelFactory(SingleSearchModule module) {
    this.module = module;
  }

  @Override
  public SingleSearchModel get() {
    return provideModel(module);
  }

  public static SingleSearchModule_ProvideModelFactory create(SingleSearchModule module) {
    return new SingleSearchModule_ProvideModelFactory(module);
  }

  public static SingleSearchModel provideModel(SingleSearchModule instance) {
    // A null from the module throws NullPointerException here, so it never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
