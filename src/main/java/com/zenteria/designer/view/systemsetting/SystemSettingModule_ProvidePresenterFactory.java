/*
 * Wraps SystemSettingModule.providePresenter as a Factory of the contract's Presenter type. Both
 * get() and the static providePresenter call the module on every use, without caching, and refuse
 * a null result.
 */
package com.zenteria.designer.view.systemsetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemSettingModule_ProvidePresenterFactory implements Factory<SystemSettingContact.Presenter> {
  private final SystemSettingModule module;

  public SystemSettingModule_ProvidePresenterFactory(SystemSettingModule module) {
    this.module = module;
  }

  @Override
  public SystemSettingContact.Presenter get() {
    return providePresenter(module);
  }

  public static SystemSettingModule_ProvidePresenterFactory create(SystemSettingModule module) {
    return new SystemSettingModule_ProvidePresenterFactory(module);
  }

  public static SystemSettingContact.Presenter providePresenter(SystemSettingModule instance) {
    // The system setting component calls this static method directly; a null from the module ends
    // in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
