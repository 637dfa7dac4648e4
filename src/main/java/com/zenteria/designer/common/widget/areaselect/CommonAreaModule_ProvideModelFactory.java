/*
 * Dagger factory that obtains CommonAreaModel from CommonAreaModule.provideModel on each get call,
 * holding only the module and no cached model.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonAreaModule_ProvideModelFactory implements Factory<CommonAreaModel> {
  private final CommonAreaModule module;

  public CommonAreaModule_ProvideModelFactory(CommonAreaModule module) {
    this.module = module;
  }

  @Override
  public CommonAreaModel get() {
    return provideModel(module);
  }

  public static CommonAreaModule_ProvideModelFactory create(CommonAreaModule module) {
    return new CommonAreaModule_ProvideModelFactory(module);
  }

  public static CommonAreaModel provideModel(CommonAreaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
