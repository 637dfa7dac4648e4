/*
 * Supplies a FieldContract.View by calling FieldModule.provideView. It works either through get on
 * an instance bound to one module or through the static provideView given any module.
 */
package com.zenteria.designer.course.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldModule_ProvideViewFactory implements Factory<FieldContract.View> {
  private final FieldModule module;

  public FieldModule_ProvideViewFactory(FieldModule module) {
    this.module = module;
  }

  @Override
  public FieldContract.View get() {
    return provideView(module);
  }

  public static FieldModule_ProvideViewFactory create(FieldModule module) {
    return new FieldModule_ProvideViewFactory(module);
  }

  public static FieldContract.View provideView(FieldModule instance) {
    // A null view from the module throws here instead of being passed on to the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
