/*
 * Supplies the detail screen's HouseTypeDetailModel from a HouseTypeDetailModule, through get() or
 * the static provideModel, which the component calls directly.
 */
package com.zenteria.designer.view.housetype.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideModelFactory implements Factory<HouseTypeDetailModel> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideModelFactory(HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeDetailModel get() {
    return provideModel(module);
  }

  public static HouseTypeDetailModule_ProvideModelFactory create(HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideModelFactory(module);
  }

  /**
   * Calls the module afresh each time; a null return throws NullPointerException rather than
   * leaving the presenter's model null.
   */
  public static HouseTypeDetailModel provideModel(HouseTypeDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
