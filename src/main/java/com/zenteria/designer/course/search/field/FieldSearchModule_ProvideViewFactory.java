/*
 * Wraps FieldSearchModule.provideView() as a Factory whose get() delegates to the stored module,
 * and as a static method the component calls directly.
 */
package com.zenteria.designer.course.search.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldSearchModule_ProvideViewFactory implements Factory<FieldSearchContract.View> {
  private final FieldSearchModule module;

  public FieldSearchModule_ProvideViewFactory(FieldSearchModule module) {
    this.module = module;
  }

  @Override
  public FieldSearchContract.View get() {
    return provideView(module);
  }

  public static FieldSearchModule_ProvideViewFactory create(FieldSearchModule module) {
    return new FieldSearchModule_ProvideViewFactory(module);
  }

  public static FieldSearchContract.View provideView(FieldSearchModule instance) {
    // Throws on a null view instead of handing null to providePresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
