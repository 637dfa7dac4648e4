/*
 * Fills a CommunityItemPresenter's mModel and mAdapter by writing the fields directly, so those
 * fields must stay non-private and in this package. injectMembers draws one value from each
 * Provider, model first and then adapter. The static setters let DaggerCommunityItemComponent
 * assign values without building this object.
 */
package com.zenteria.designer.community.view.community.item;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityItemPresenter_MembersInjector implements MembersInjector<CommunityItemPresenter> {
  /**
   * Each injectMembers call draws from this provider again, so sharing depends on the Provider
   * passed in.
   */
  private final Provider<CommunityItemModel> mModelProvider;

  private final Provider<CommonCommunityAdapter> mAdapterProvider;

  public CommunityItemPresenter_MembersInjector(Provider<CommunityItemModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommunityItemPresenter> create(
      Provider<CommunityItemModel> mModelProvider, Provider<CommonCommunityAdapter> mAdapterProvider) {
    return new CommunityItemPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommunityItemPresenter instance) {
    // If the adapter provider throws after this line, the presenter keeps the new model but not an
    // adapter.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed, null included, is
   * stored as is.
   */
  public static void injectMModel(CommunityItemPresenter instance, CommunityItemModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(CommunityItemPresenter instance,
      CommonCommunityAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
