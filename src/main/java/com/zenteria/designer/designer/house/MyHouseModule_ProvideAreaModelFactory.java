/*
 * Supplies the CommonAreaModel passed to the house presenter, through get() or through the static
 * provideAreaModel that the component calls without creating a factory.
 */
package com.zenteria.designer.designer.house;

import com.zenteria.designer.common.widget.areaselect.CommonAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideAreaModelFactory implements Factory<CommonAreaModel> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideAreaModelFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public CommonAreaModel get() {
    return provideAreaModel(module);
  }

  public static MyHouseModule_ProvideAreaModelFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideAreaModelFactory(module);
  }

  public static CommonAreaModel provideAreaModel(MyHouseModule instance) {
    // A null from the module raises a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaModel());
  }
}
