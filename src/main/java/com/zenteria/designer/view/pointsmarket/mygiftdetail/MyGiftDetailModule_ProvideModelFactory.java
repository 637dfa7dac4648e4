/*
 * Supplies MyGiftDetailModel from a MyGiftDetailModule, through get() on a factory instance or
 * through the static provideModel that the component calls directly. Both paths call the module's
 * provideModel on every request.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftDetailModule_ProvideModelFactory implements Factory<MyGiftDetailModel> {
  private final MyGiftDetailModule module;

  public MyGiftDetailModule_ProvideModelFactory(MyGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public MyGiftDetailModel get() {
    return provideModel(module);
  }

  public static MyGiftDetailModule_ProvideModelFactory create(MyGiftDetailModule module) {
    return new MyGiftDetailModule_ProvideModelFactory(module);
  }

  public static MyGiftDetailModel provideModel(MyGiftDetailModule instance) {
    // Turns a null returned by the module into a NullPointerException, so the presenter never
    // receives a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
