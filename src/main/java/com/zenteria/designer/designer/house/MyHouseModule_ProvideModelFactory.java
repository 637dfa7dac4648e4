/*
 * Supplies the MyHouseModel from the module, through get() or through the static provideModel the
 * component uses when it assembles the presenter.
 */
package com.zenteria.designer.designer.house;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideModelFactory implements Factory<MyHouseModel> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideModelFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public MyHouseModel get() {
    return provideModel(module);
  }

  public static MyHouseModule_ProvideModelFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideModelFactory(module);
  }

  public static MyHouseModel provideModel(MyHouseModule instance) {
    // A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
