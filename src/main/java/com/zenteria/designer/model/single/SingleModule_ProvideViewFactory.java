/*
 * Supplies the SingleContract.View by calling the module's provideView, either statically or
 * through get() on a factory holding one module. A null return throws NullPointerException before
 * it reaches the presenter.
 */
package com.zenteria.designer.model.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleModule_ProvideViewFactory implements Factory<SingleContract.View> {
  private final SingleModule module;

  public SingleModule_ProvideViewFactory(SingleModule module) {
    this.module = module;
  }

  @Override
  public SingleContract.View get() {
    return provideView(module);
  }

  public static SingleModule_ProvideViewFactory create(SingleModule module) {
    return new SingleModule_ProvideViewFactory(module);
  }

  public static SingleContract.View provideView(SingleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
