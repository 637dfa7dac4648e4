/*
 * Supplies a SingleRoomModel through the module's provideModel, called either statically or via
 * get() on a factory bound to one module. If the module returns null, a NullPointerException is
 * thrown instead.
 */
package com.zenteria.designer.model.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleRoomModule_ProvideModelFactory implements Factory<SingleRoomModel> {
  private final SingleRoomModule module;

  public SingleRoomModule_ProvideModelFactory(SingleRoomModule module) {
    this.module = module;
  }

  @Override
  public SingleRoomModel get() {
    return provideModel(module);
  }

  public static SingleRoomModule_ProvideModelFactory create(SingleRoomModule module) {
    return new SingleRoomModule_ProvideModelFactory(module);
  }

  public static SingleRoomModel provideModel(SingleRoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
