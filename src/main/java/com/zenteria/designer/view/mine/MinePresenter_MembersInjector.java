/*
 * Sets a MinePresenter's mModel field in one of two ways. injectMembers takes the model from a
 * stored Provider, and the static injectMModel takes it directly, which is the path the component
 * uses.
 */
package com.zenteria.designer.view.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<MineModel> mModelProvider;

  public MinePresenter_MembersInjector(Provider<MineModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<MineModel> mModelProvider) {
    return new MinePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MinePresenter instance, MineModel mModel) {
    // Writes the field as given, with no null check; on the component's path, the factory has
    // already rejected null.
    instance.mModel = mModel;
  }
}
