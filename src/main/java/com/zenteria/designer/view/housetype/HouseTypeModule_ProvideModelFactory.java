/*
 * Supplies HouseTypeModel from a HouseTypeModule; get() and the static provideModel both call the
 * module on every request.
 */
package com.zenteria.designer.view.housetype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeModule_ProvideModelFactory implements Factory<HouseTypeModel> {
  private final HouseTypeModule module;

  public HouseTypeModule_ProvideModelFactory(HouseTypeModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeModel get() {
    return provideModel(module);
  }

  public static HouseTypeModule_ProvideModelFactory create(HouseTypeModule module) {
    return new HouseTypeModule_ProvideModelFactory(module);
  }

  /**
   * A null from the module raises NullPointerException instead of reaching the presenter's field.
   */
  public static HouseTypeModel provideModel(HouseTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
