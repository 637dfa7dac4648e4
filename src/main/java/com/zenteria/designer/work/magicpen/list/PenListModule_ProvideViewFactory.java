/*
 * Exposes PenListModule.provideView as a Factory of PenListContract.View; get and the static
 * provideView both delegate to the module each time, and the component uses the static one.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenListModule_ProvideViewFactory implements Factory<PenListContract.View> {
  private final PenListModule module;

  public PenListModule_ProvideViewFactory(PenListModule module) {
    this.module = module;
  }

  @Override
  public PenListContract.View get() {
    return provideView(module);
  }

  public static PenListModule_ProvideViewFactory create(PenListModule module) {
    return new PenListModule_ProvideViewFactory(module);
  }

  public static PenListContract.View provideView(PenListModule instance) {
    // A null view throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
