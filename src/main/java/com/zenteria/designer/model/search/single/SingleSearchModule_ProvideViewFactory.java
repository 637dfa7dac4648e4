/*
 * Supplies the single search view by calling the module's provideView, either on each get of an
 * instance or directly through the static provideView.
 */
package com.zenteria.designer.model.search.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSearchModule_ProvideViewFactory implements Factory<SingleSearchContract.View> {
  private final SingleSearchModule module;

  public SingleSearchModule_ProvideViewFactory(SingleSearchModule module) {
    this.module = module;
  }

  @Override
  public SingleSearchContract.View get() {
    return provideView(module);
  }

  public static SingleSearchModule_ProvideViewFactory create(SingleSearchModule module) {
    return new SingleSearchModule_ProvideViewFactory(module);
  }

  public static SingleSearchContract.View provideView(SingleSearchModule instance) {
    // Rejects a null view with NullPointerException, so the presenter never receives one.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
