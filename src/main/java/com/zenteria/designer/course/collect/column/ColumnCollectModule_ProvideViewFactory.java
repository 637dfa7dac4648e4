/*
 * Supplies the ColumnCollectContract.View: get hands off to the static provideView, which asks the
 * module for its view and checks the result for null.
 */
package com.zenteria.designer.course.collect.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnCollectModule_ProvideViewFactory implements Factory<ColumnCollectContract.View> {
  private final ColumnCollectModule module;

  public ColumnCollectModule_ProvideViewFactory(ColumnCollectModule module) {
    this.module = module;
  }

  @Override
  public ColumnCollectContract.View get() {
    return provideView(module);
  }

  public static ColumnCollectModule_ProvideViewFactory create(ColumnCollectModule module) {
    return new ColumnCollectModule_ProvideViewFactory(module);
  }

  public static ColumnCollectContract.View provideView(ColumnCollectModule instance) {
    // A null view from the module throws a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
