/*
 * Supplies the parameter view from the module's provideView on each request. The result becomes
 * the presenter's first argument, and a null view aborts injection with an exception.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParamModule_ProvideViewFactory implements Factory<ParamContract.View> {
  private final ParamModule module;

  public ParamModule_ProvideViewFactory(ParamModule module) {
    this.module = module;
  }

  @Override
  public ParamContract.View get() {
    return provideView(module);
  }

  public static ParamModule_ProvideViewFactory create(ParamModule module) {
    return new ParamModule_ProvideViewFactory(module);
  }

  public static ParamContract.View provideView(ParamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
