/*
 * Supplies the SingleRoomContract.View by calling the module's provideView, either statically or
 * through get() on a factory bound to one module. A null result throws NullPointerException before
 * it can reach the presenter.
 */
package com.zenteria.designer.model.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleRoomModule_ProvideViewFactory implements Factory<SingleRoomContract.View> {
  private final SingleRoomModule module;

  public SingleRoomModule_ProvideViewFactory(SingleRoomModule module) {
    this.module = module;
  }

  @Override
  public SingleRoomContract.View get() {
    return provideView(module);
  }

  public static SingleRoomModule_ProvideViewFactory create(SingleRoomModule module) {
    return new SingleRoomModule_ProvideViewFactory(module);
  }

  public static SingleRoomContract.View provideView(SingleRoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
