/*
 * Adapts ColumnModule.provideView to a Dagger Factory of ColumnContract.View. It calls the module
 * on each request and throws on null.
 */
package com.zenteria.designer.model.column;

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

  /**
   * The column component calls this first when assembling a presenter.
   */
  public static ColumnContract.View provideView(ColumnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
