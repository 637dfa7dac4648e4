/*
 * Sets a MessageCenterPresenter's mModel field, either from a Provider in injectMembers or
 * directly through the static helper that the component uses.
 */
package com.zenteria.designer.view.message.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterPresenter_MembersInjector implements MembersInjector<MessageCenterPresenter> {
  private final Provider<MessageCenterModel> mModelProvider;

  public MessageCenterPresenter_MembersInjector(Provider<MessageCenterModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MessageCenterPresenter> create(
      Provider<MessageCenterModel> mModelProvider) {
    return new MessageCenterPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MessageCenterPresenter instance) {
    // The provider is asked on every injectMembers call.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MessageCenterPresenter instance, MessageCenterModel mModel) {
    // A direct field write with no null check.
    instance.mModel = mModel;
  }
}
