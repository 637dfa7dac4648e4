/*
 * Sets the model and the adapter on a topic-selection presenter. The Provider-based path pulls one
 * value from each of two providers in a fixed order. The static setters let the component write
 * ready values straight into the presenter's two fields.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTopicPresenter_MembersInjector implements MembersInjector<SelectTopicPresenter> {
  private final Provider<SelectTopicModel> mModelProvider;

  private final Provider<SelectTopicAdapter> mAdapterProvider;

  public SelectTopicPresenter_MembersInjector(Provider<SelectTopicModel> mModelProvider,
      Provider<SelectTopicAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectTopicPresenter> create(
      Provider<SelectTopicModel> mModelProvider,
      Provider<SelectTopicAdapter> mAdapterProvider) {
    return new SelectTopicPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectTopicPresenter instance) {
    // The model is assigned first, then the adapter. Each call draws new values from both
    // providers.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a plain field write with no null check. The module factories are where null is
   * rejected.
   */
  public static void injectMModel(SelectTopicPresenter instance, SelectTopicModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(SelectTopicPresenter instance,
      SelectTopicAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
