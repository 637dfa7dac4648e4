/*
 * Supplies the gift-list presenter, typed only as the MyGiftContact.Presenter interface, from a
 * MyGiftModule, either through get() or through the static providePresenter. Both paths call the
 * module each time.
 */
package com.zenteria.designer.view.pointsmarket.mygift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftModule_ProvidePresenterFactory implements Factory<MyGiftContact.Presenter> {
  private final MyGiftModule module;

  public MyGiftModule_ProvidePresenterFactory(MyGiftModule module) {
    this.module = module;
  }

  @Override
  public MyGiftContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyGiftModule_ProvidePresenterFactory create(MyGiftModule module) {
    return new MyGiftModule_ProvidePresenterFactory(module);
  }

  public static MyGiftContact.Presenter providePresenter(MyGiftModule instance) {
    // Rejects a null presenter from the module with a NullPointerException, so the fragment never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
