/*
 * Supplies the house-type screen's Presenter contract from a HouseTypeModule. The component calls
 * the static providePresenter directly, while get() serves callers that hold this as a Provider.
 */
package com.zenteria.designer.view.housetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeModule_ProvidePresenterFactory implements Factory<HouseTypeContact.Presenter> {
  private final HouseTypeModule module;

  public HouseTypeModule_ProvidePresenterFactory(HouseTypeModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeContact.Presenter get() {
    return providePresenter(module);
  }

  public static HouseTypeModule_ProvidePresenterFactory create(HouseTypeModule module) {
    return new HouseTypeModule_ProvidePresenterFactory(module);
  }

  /**
   * The module is called on each request, so whether fragments share one presenter depends on the
   * module; a null result throws NullPointerException.
   */
  public static HouseTypeContact.Presenter providePresenter(HouseTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
