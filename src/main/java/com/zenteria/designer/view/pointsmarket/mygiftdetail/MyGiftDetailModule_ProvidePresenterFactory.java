/*
 * Supplies the gift-detail presenter, typed as the MyGiftDetailContact.Presenter interface, from a
 * MyGiftDetailModule. It works through get() on an instance or through the static
 * providePresenter, and both call the module each time.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftDetailModule_ProvidePresenterFactory implements Factory<MyGiftDetailContact.Presenter> {
  private final MyGiftDetailModule module;

  public MyGiftDetailModule_ProvidePresenterFactory(MyGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public MyGiftDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyGiftDetailModule_ProvidePresenterFactory create(MyGiftDetailModule module) {
    return new MyGiftDetailModule_ProvidePresenterFactory(module);
  }

  public static MyGiftDetailContact.Presenter providePresenter(MyGiftDetailModule instance) {
    // A null from the module's providePresenter throws NullPointerException here, before the
    // activity is touched.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
