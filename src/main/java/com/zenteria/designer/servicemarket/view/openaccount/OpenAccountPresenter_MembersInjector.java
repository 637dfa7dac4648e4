/*
 * Sets the presenter's mModel field, either from a Provider through injectMembers or from a ready
 * value through the static injectMModel, which DaggerOpenAccountComponent uses. The field is
 * written directly, so it must stay visible to this package.
 */
package com.zenteria.designer.servicemarket.view.openaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenAccountPresenter_MembersInjector implements MembersInjector<OpenAccountPresenter> {
  private final Provider<OpenAccountModel> mModelProvider;

  public OpenAccountPresenter_MembersInjector(Provider<OpenAccountModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<OpenAccountPresenter> create(
      Provider<OpenAccountModel> mModelProvider) {
    return new OpenAccountPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(OpenAccountPresenter instance) {
    // The provider is asked on every call, so each injected presenter gets whatever the provider
    // returns at that moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(OpenAccountPresenter instance, OpenAccountModel mModel) {
    instance.mModel = mModel;
  }
}
