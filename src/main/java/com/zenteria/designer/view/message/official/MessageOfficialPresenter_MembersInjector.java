/*
 * Sets a MessageOfficialPresenter's mModel and mAdapter fields. injectMembers draws both from
 * Providers, while the static helpers accept values that are already built, as the component
 * passes them.
 */
package com.zenteria.designer.view.message.official;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOfficialPresenter_MembersInjector implements MembersInjector<MessageOfficialPresenter> {
  private final Provider<MessageOfficialModel> mModelProvider;

  private final Provider<MessageOfficialAdapter> mAdapterProvider;

  public MessageOfficialPresenter_MembersInjector(Provider<MessageOfficialModel> mModelProvider,
      Provider<MessageOfficialAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageOfficialPresenter> create(
      Provider<MessageOfficialModel> mModelProvider,
      Provider<MessageOfficialAdapter> mAdapterProvider) {
    return new MessageOfficialPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageOfficialPresenter instance) {
    // Both providers are invoked on every call, model first and then adapter.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A direct field write with no null check; the presenter receives exactly what is passed.
   */
  public static void injectMModel(MessageOfficialPresenter instance,
      MessageOfficialModel mModel) {
    instance.mModel = mModel;
  }

  /**
   * The same direct write for the adapter field; a null argument is stored as null.
   */
  public static void injectMAdapter(MessageOfficialPresenter instance,
      MessageOfficialAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
