/*
 * Adapts SingleCollectModule.provideView to a Dagger Factory of the contract's View type. Each
 * request calls the module anew and throws if it returns null.
 */
package com.zenteria.designer.model.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleCollectModule_ProvideViewFactory implements Factory<SingleCollectContract.View> {
  private final SingleCollectModule module;

  public SingleCollectModule_ProvideViewFactory(SingleCollectModule module) {
    this.module = module;
  }

  @Override
  public SingleCollectContract.View get() {
    return provideView(module);
  }

  public static SingleCollectModule_ProvideViewFactory create(SingleCollectModule module) {
    return new SingleCollectModule_ProvideViewFactory(module);
  }

  /**
   * Feeds the first argument of the presenter factory when the collect component builds a
   * presenter.
   */
  public static SingleCollectContract.View provideView(SingleCollectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
