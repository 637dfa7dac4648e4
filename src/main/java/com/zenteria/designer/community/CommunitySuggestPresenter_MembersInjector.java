/*
 * Sets the mModel field of a CommunitySuggestPresenter: injectMembers pulls one model from the
 * stored Provider on each call, while DaggerCommunitySuggestComponent skips the Provider and calls
 * the static injectMModel with a model taken straight from the module.
 */
package com.zenteria.designer.community;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySuggestPresenter_MembersInjector implements MembersInjector<CommunitySuggestPresenter> {
  private final Provider<CommunitySuggestModel> mModelProvider;

  public CommunitySuggestPresenter_MembersInjector(Provider<CommunitySuggestModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CommunitySuggestPresenter> create(
      Provider<CommunitySuggestModel> mModelProvider) {
    return new CommunitySuggestPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CommunitySuggestPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(CommunitySuggestPresenter instance, CommunitySuggestModel mModel) {
    // This is a plain field write, so mModel must stay visible to this package.
    instance.mModel = mModel;
  }
}
