/*
 * Supplies the screen's presenter, typed as the LocalDesignerSchemeDetailContact.Presenter
 * interface, from the module. The component calls the static providePresenter to fill the
 * activity's presenter field; get on a Factory instance does the same.
 */
package com.zenteria.designer.solution.localdschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDesignerSchemeDetailModule_ProvidePresenterFactory implements Factory<LocalDesignerSchemeDetailContact.Presenter> {
  private final LocalDesignerSchemeDetailModule module;

  public LocalDesignerSchemeDetailModule_ProvidePresenterFactory(
      LocalDesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public LocalDesignerSchemeDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static LocalDesignerSchemeDetailModule_ProvidePresenterFactory create(
      LocalDesignerSchemeDetailModule module) {
    return new LocalDesignerSchemeDetailModule_ProvidePresenterFactory(module);
  }

  public static LocalDesignerSchemeDetailContact.Presenter providePresenter(
      LocalDesignerSchemeDetailModule instance) {
    // Throws NullPointerException if the module's providePresenter returns null, so the activity
    // never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
