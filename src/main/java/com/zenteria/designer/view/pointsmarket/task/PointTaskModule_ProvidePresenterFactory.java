/*
 * Adapts PointTaskModule.providePresenter to the Factory interface, typed as the
 * PointTaskContact.Presenter contract. The component uses the static method to set a fragment's
 * presenter.
 */
package com.zenteria.designer.view.pointsmarket.task;

import com.zenteria.designer.view.pointsmarket.task.PointTaskContact.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointTaskModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PointTaskModule module;

  public PointTaskModule_ProvidePresenterFactory(PointTaskModule module) {
    this.module = module;
  }

  @Override
  public Presenter get() {
    return providePresenter(module);
  }

  public static PointTaskModule_ProvidePresenterFactory create(PointTaskModule module) {
    return new PointTaskModule_ProvidePresenterFactory(module);
  }

  public static Presenter providePresenter(PointTaskModule module) {
    // No instance is cached: each get or static call asks the module again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
