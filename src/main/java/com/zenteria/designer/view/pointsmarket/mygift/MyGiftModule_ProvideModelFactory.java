/*
 * Supplies MyGiftModel from a MyGiftModule, either through get() on a factory instance or through
 * the static provideModel that the component calls directly; both paths call the module's
 * provideModel each time.
 */
package com.zenteria.designer.view.pointsmarket.mygift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftModule_ProvideModelFactory implements Factory<MyGiftModel> {
  private final MyGiftModule module;

  public MyGiftModule_ProvideModelFactory(MyGiftModule module) {
    this.module = module;
  }

  @Override
  public MyGiftModel get() {
    return provideModel(module);
  }

  public static MyGiftModule_ProvideModelFactory create(MyGiftModule module) {
    return new MyGiftModule_ProvideModelFactory(module);
  }

  public static MyGiftModel provideModel(MyGiftModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
