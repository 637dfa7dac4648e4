/*
 * Sets the mModel field of a SystemSettingPresenter. It can take the model from a stored Provider
 * through injectMembers, or be given the model directly through the static injectMModel, which the
 * system setting component calls.
 */
package com.zenteria.designer.view.systemsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingPresenter_MembersInjector implements MembersInjector<SystemSettingPresenter> {
  private final Provider<SystemSettingModel> mModelProvider;

  public SystemSettingPresenter_MembersInjector(Provider<SystemSettingModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SystemSettingPresenter> create(
      Provider<SystemSettingModel> mModelProvider) {
    return new SystemSettingPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SystemSettingPresenter instance) {
    // Asks the provider once per call, so injecting the same presenter twice may replace its
    // model, depending on the provider.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(SystemSettingPresenter instance, SystemSettingModel mModel) {
    // Plain field write: it needs mModel to be visible from this package, and it stores a null
    // argument unchanged.
    instance.mModel = mModel;
  }
}
