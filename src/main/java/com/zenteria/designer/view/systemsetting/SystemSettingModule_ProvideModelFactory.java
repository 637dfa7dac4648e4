/*
 * Wraps SystemSettingModule.provideModel as a Factory. Both get() and the static provideModel call
 * the module on every use, with no caching, and refuse a null result.
 */
package com.zenteria.designer.view.systemsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemSettingModule_ProvideModelFactory implements Factory<SystemSettingModel> {
  private final SystemSettingModule module;

  public SystemSettingModule_ProvideModelFactory(SystemSettingModule module) {
    this.module = module;
  }

  @Override
  public SystemSettingModel get() {
    return provideModel(module);
  }

  public static SystemSettingModule_ProvideModelFactory create(SystemSettingModule module) {
    return new SystemSettingModule_ProvideModelFactory(module);
  }

  public static SystemSettingModel provideModel(SystemSettingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideModel returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
