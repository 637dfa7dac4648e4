/*
 * Supplies SelectAreaPresenter objects from a SelectAreaModule, either through get() on the module
 * stored at creation or through the static providePresenter, which takes the module as an
 * argument.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAreaModule_ProvidePresenterFactory implements Factory<SelectAreaPresenter> {
  private final SelectAreaModule module;

  public SelectAreaModule_ProvidePresenterFactory(SelectAreaModule module) {
    this.module = module;
  }

  @Override
  public SelectAreaPresenter get() {
    return providePresenter(module);
  }

  public static SelectAreaModule_ProvidePresenterFactory create(SelectAreaModule module) {
    return new SelectAreaModule_ProvidePresenterFactory(module);
  }

  public static SelectAreaPresenter providePresenter(SelectAreaModule instance) {
    // A null presenter from the module throws NullPointerException here, before it can be assigned
    // to a dialog.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
