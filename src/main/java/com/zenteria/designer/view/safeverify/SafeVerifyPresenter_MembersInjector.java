/*
 * Sets a SafeVerifyPresenter's mModel field, either through injectMembers with a provider or
 * through the static injectMModel, which the component calls directly.
 */
package com.zenteria.designer.view.safeverify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeVerifyPresenter_MembersInjector implements MembersInjector<SafeVerifyPresenter> {
  private final Provider<SafeVerifyModel> mModelProvider;

  public SafeVerifyPresenter_MembersInjector(Provider<SafeVerifyModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SafeVerifyPresenter> create(Provider<SafeVerifyModel> mModelProvider) {
    return new SafeVerifyPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SafeVerifyPresenter instance) {
    // The model is fetched when injection runs, so a provider that builds new objects gives each
    // presenter its own model.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(SafeVerifyPresenter instance, SafeVerifyModel mModel) {
    // This is a plain field assignment, which needs mModel visible within this package.
    instance.mModel = mModel;
  }
}
