/*
 * Fills the model and adapter fields of a TopicDetailListPresenter, either from two stored
 * Providers via injectMembers or through static setters that take ready values. injectMembers
 * pulls the model first and then the adapter, once per call.
 */
package com.zenteria.designer.community.view.topicdetaillist;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailListPresenter_MembersInjector implements MembersInjector<TopicDetailListPresenter> {
  /**
   * Queried again on every injectMembers call; reuse of the value depends on the provider.
   */
  private final Provider<TopicDetailListModel> mModelProvider;

  private final Provider<CommonCommunityAdapter> mAdapterProvider;

  public TopicDetailListPresenter_MembersInjector(Provider<TopicDetailListModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TopicDetailListPresenter> create(
      Provider<TopicDetailListModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAdapterProvider) {
    return new TopicDetailListPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TopicDetailListPresenter instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(TopicDetailListPresenter instance, TopicDetailListModel mModel) {
    // A direct field write, so mModel must stay non-private and within this package's reach.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(TopicDetailListPresenter instance,
      CommonCommunityAdapter mAdapter) {
    // Replaces any earlier adapter without checking for null; the null check is in the providing
    // factory.
    instance.mAdapter = mAdapter;
  }
}
