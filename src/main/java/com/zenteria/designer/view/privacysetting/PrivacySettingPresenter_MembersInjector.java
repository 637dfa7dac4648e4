/*
 * Sets a PrivacySettingPresenter's mModel field, either from a provider in injectMembers or
 * through the static injectMModel, which the component calls with a value it already has.
 */
package com.zenteria.designer.view.privacysetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacySettingPresenter_MembersInjector implements MembersInjector<PrivacySettingPresenter> {
  private final Provider<PrivacySettingModel> mModelProvider;

  public PrivacySettingPresenter_MembersInjector(Provider<PrivacySettingModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PrivacySettingPresenter> create(
      Provider<PrivacySettingModel> mModelProvider) {
    return new PrivacySettingPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PrivacySettingPresenter instance) {
    // The provider is queried at injection time, once per call.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(PrivacySettingPresenter instance, PrivacySettingModel mModel) {
    // This is a direct field write, so mModel must stay non-private and visible in this package.
    instance.mModel = mModel;
  }
}
