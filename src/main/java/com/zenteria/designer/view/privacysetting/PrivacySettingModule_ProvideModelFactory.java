/*
 * Exposes PrivacySettingModule.provideModel as a Factory. The get method and the static
 * provideModel make the same call, and the component uses the static form to fill a presenter's
 * model.
 */
package com.zenteria.designer.view.privacysetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacySettingModule_ProvideModelFactory implements Factory<PrivacySettingModel> {
  private final PrivacySettingModule module;

  public PrivacySettingModule_ProvideModelFactory(PrivacySettingModule module) {
    this.module = module;
  }

  @Override
  public PrivacySettingModel get() {
    return provideModel(module);
  }

  public static PrivacySettingModule_ProvideModelFactory create(PrivacySettingModule module) {
    return new PrivacySettingModule_ProvideModelFactory(module);
  }

  public static PrivacySettingModel provideModel(PrivacySettingModule module) {
    // A null model from the module becomes a NullPointerException here, and each call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
