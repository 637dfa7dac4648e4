/*
 * Exposes PrivacySettingModule.providePresenter as a Factory of the
 * PrivacySettingContact.Presenter contract. The component calls the static form when it injects
 * the activity.
 */
package com.zenteria.designer.view.privacysetting;

import com.zenteria.designer.view.privacysetting.PrivacySettingContact.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final PrivacySettingModule module;

  public PrivacySettingModule_ProvidePresenterFactory(PrivacySettingModule module) {
    this.module = module;
  }

  @Override
  public Presenter get() {
    return providePresenter(module);
  }

  public static PrivacySettingModule_ProvidePresenterFactory create(PrivacySettingModule module) {
    return new PrivacySettingModule_ProvidePresenterFactory(module);
  }

  public static Presenter providePresenter(PrivacySettingModule module) {
    // Nothing is cached, so repeated get calls return whatever the module hands back each time. A
    // null throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
