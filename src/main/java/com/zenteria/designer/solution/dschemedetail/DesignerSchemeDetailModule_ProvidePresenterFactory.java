/*
 * Supplies the scheme-detail presenter, typed as the contract's Presenter interface, from a
 * DesignerSchemeDetailModule. The static providePresenter is what the component calls when it
 * fills the activity. get() does the same work for holders of a Factory.
 */
package com.zenteria.designer.solution.dschemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSchemeDetailModule_ProvidePresenterFactory implements Factory<DesignerSchemeDetailContract.Presenter> {
  private final DesignerSchemeDetailModule module;

  public DesignerSchemeDetailModule_ProvidePresenterFactory(DesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public DesignerSchemeDetailContract.Presenter get() {
    return providePresenter(module);
  }

  public static DesignerSchemeDetailModule_ProvidePresenterFactory create(
      DesignerSchemeDetailModule module) {
    return new DesignerSchemeDetailModule_ProvidePresenterFactory(module);
  }

  public static DesignerSchemeDetailContract.Presenter providePresenter(
      DesignerSchemeDetailModule instance) {
    // Throws NullPointerException if the module's providePresenter() returns null, so the
    // activity's presenter field is never set to null by this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
