/*
 * Supplies the screen's presenter, typed as the LocalSchemeDetailContact.Presenter interface, from
 * the module; the component calls the static providePresenter to fill the activity's presenter
 * field.
 */
package com.zenteria.designer.solution.localschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSchemeDetailModule_ProvidePresenterFactory implements Factory<LocalSchemeDetailContact.Presenter> {
  private final LocalSchemeDetailModule module;

  public LocalSchemeDetailModule_ProvidePresenterFactory(LocalSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalSchemeDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static LocalSchemeDetailModule_ProvidePresenterFactory create(
      LocalSchemeDetailModule module) {
    return new LocalSchemeDetailModule_ProvidePresenterFactory(module);
  }

  public static LocalSchemeDetailContact.Presenter providePresenter(LocalSchemeDetailModule instance) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
