/*
 * Supplies SelectAreaAdapter objects from a SelectAreaModule, either through get() on a stored
 * module or through the static provideAdapter, which takes the module as an argument.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAreaModule_ProvideAdapterFactory implements Factory<SelectAreaAdapter> {
  private final SelectAreaModule module;

  public SelectAreaModule_ProvideAdapterFactory(SelectAreaModule module) {
    this.module = module;
  }

  @Override
  public SelectAreaAdapter get() {
    return provideAdapter(module);
  }

  public static SelectAreaModule_ProvideAdapterFactory create(SelectAreaModule module) {
    return new SelectAreaModule_ProvideAdapterFactory(module);
  }

  public static SelectAreaAdapter provideAdapter(SelectAreaModule instance) {
    // If the module's provideAdapter returns null, this throws NullPointerException instead of
    // passing null to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
