/*
 * Exposes CustomEditModule.provideView as a Dagger Factory; get delegates to the static
 * provideView, which the component also calls directly when it assembles a presenter.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomEditModule_ProvideViewFactory implements Factory<CustomEditContract.View> {
  private final CustomEditModule module;

  public CustomEditModule_ProvideViewFactory(CustomEditModule module) {
    this.module = module;
  }

  @Override
  public CustomEditContract.View get() {
    return provideView(module);
  }

  public static CustomEditModule_ProvideViewFactory create(CustomEditModule module) {
    return new CustomEditModule_ProvideViewFactory(module);
  }

  public static CustomEditContract.View provideView(CustomEditModule module) {
    // Each call asks the module again, and a null view throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
