/*
 * Supplies a SingleModel by calling the module's provideModel, either statically or through get()
 * on a factory bound to one module. A null from the module throws NullPointerException instead of
 * being passed on.
 */
package com.zenteria.designer.model.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleModule_ProvideModelFactory implements Factory<SingleModel> {
  private final SingleModule module;

  public SingleModule_ProvideModelFactory(SingleModule module) {
    this.module = module;
  }

  @Override
  public SingleModel get() {
    return provideModel(module);
  }

  public static SingleModule_ProvideModelFactory create(SingleModule module) {
    return new SingleModule_ProvideModelFactory(module);
  }

  public static SingleModel provideModel(SingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
