/*
 * Supplies the scheme-edit view by asking the module's provideView on each request. The component
 * passes this value as the presenter's first argument, and a null view stops injection with an
 * exception.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeEditModule_ProvideViewFactory implements Factory<SchemeEditContract.View> {
  private final SchemeEditModule module;

  public SchemeEditModule_ProvideViewFactory(SchemeEditModule module) {
    this.module = module;
  }

  @Override
  public SchemeEditContract.View get() {
    return provideView(module);
  }

  public static SchemeEditModule_ProvideViewFactory create(SchemeEditModule module) {
    return new SchemeEditModule_ProvideViewFactory(module);
  }

  public static SchemeEditContract.View provideView(SchemeEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
