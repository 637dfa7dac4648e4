/*
 * Exposes ColumnModule.provideView as a Factory of ColumnContract.View. get delegates to the
 * static provideView, which calls the module anew each time and throws a NullPointerException on a
 * null view.
 */
package com.zenteria.designer.course.column;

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
