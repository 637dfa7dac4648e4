/*
 * Sets the mModel field of a MagicPenVideoPresenter. The value comes either from the stored
 * Provider through injectMembers or from the static injectMModel, which the component calls with a
 * model it has already built.
 */
package com.zenteria.designer.work.magicpen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicPenVideoPresenter_MembersInjector implements MembersInjector<MagicPenVideoPresenter> {
  private final Provider<MagicPenVideoModel> mModelProvider;

  public MagicPenVideoPresenter_MembersInjector(Provider<MagicPenVideoModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MagicPenVideoPresenter> create(
      Provider<MagicPenVideoModel> mModelProvider) {
    return new MagicPenVideoPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MagicPenVideoPresenter instance) {
    // A value is pulled from the provider on every call, so whether presenters share a model
    // depends on that provider.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MagicPenVideoPresenter instance, MagicPenVideoModel mModel) {
    instance.mModel = mModel;
  }
}
