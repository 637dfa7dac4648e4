/*
 * Supplies the detail screen's Presenter contract from a HouseTypeDetailModule. The static
 * providePresenter is what the component uses, and get() delegates to it for Provider callers.
 */
package com.zenteria.designer.view.housetype.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvidePresenterFactory implements Factory<HouseTypeDetailContact.Presenter> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvidePresenterFactory(HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static HouseTypeDetailModule_ProvidePresenterFactory create(HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvidePresenterFactory(module);
  }

  /**
   * Each call reaches the module again, so any sharing of the presenter is up to the module; null
   * throws NullPointerException.
   */
  public static HouseTypeDetailContact.Presenter providePresenter(HouseTypeDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
