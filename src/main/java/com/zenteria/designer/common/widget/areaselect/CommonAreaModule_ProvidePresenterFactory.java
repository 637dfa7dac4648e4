/*
 * Dagger factory for CommonAreaPresenter that calls CommonAreaModule.providePresenter each time
 * get runs. It therefore returns a new or shared presenter exactly as the module decides.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAreaModule_ProvidePresenterFactory implements Factory<CommonAreaPresenter> {
  private final CommonAreaModule module;

  public CommonAreaModule_ProvidePresenterFactory(CommonAreaModule module) {
    this.module = module;
  }

  @Override
  public CommonAreaPresenter get() {
    return providePresenter(module);
  }

  public static CommonAreaModule_ProvidePresenterFactory create(CommonAreaModule module) {
    return new CommonAreaModule_ProvidePresenterFactory(module);
  }

  public static CommonAreaPresenter providePresenter(CommonAreaModule instance) {
    // A null presenter from the module fails here with a NullPointerException instead of reaching
    // the dialog.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
