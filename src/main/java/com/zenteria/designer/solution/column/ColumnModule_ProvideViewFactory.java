/*
 * Wraps ColumnModule.provideView as a factory. get() defers to the static provideView, which
 * throws NullPointerException on a null result, and no view is kept between calls.
 */
package com.zenteria.designer.solution.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnModule_ProvideViewFactory implements Factory<ColumnContract.View> {
  private final ColumnModule module;

  public ColumnModule_ProvideViewFactory(ColumnModule module) {
    this.module = module;
  }

  @Override
  public ColumnContract.View get() {
    return provideView(module);
  }

  public static ColumnModule_ProvideViewFactory create(ColumnModule module) {
    return new ColumnModule_ProvideViewFactory(module);
  }

  public static ColumnContract.View provideView(ColumnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
