/*
 * Fills an InviteGiftDetailPresenter's mModel field. injectMembers pulls one model from the stored
 * Provider per call, while the static injectMModel takes the model ready-made.
 */
package com.zenteria.designer.view.mine.invitegiftdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteGiftDetailPresenter_MembersInjector implements MembersInjector<InviteGiftDetailPresenter> {
  private final Provider<InviteGiftDetailModel> mModelProvider;

  public InviteGiftDetailPresenter_MembersInjector(Provider<InviteGiftDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<InviteGiftDetailPresenter> create(
      Provider<InviteGiftDetailModel> mModelProvider) {
    return new InviteGiftDetailPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(InviteGiftDetailPresenter instance) {
    // Each call makes a new get(), so whether two presenters injected by one injector share a
    // model depends on the Provider.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(InviteGiftDetailPresenter instance, InviteGiftDetailModel mModel) {
    instance.mModel = mModel;
  }
}
