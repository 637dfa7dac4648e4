/*
 * Writes the model and allowed-adapter fields of a SearchDynamicPresenter. It works either from
 * two Providers held by an instance or directly through static setters that the component uses.
 * injectMembers reads each provider once per call, the model first and then the adapter.
 */
package com.zenteria.designer.community.view.search;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDynamicPresenter_MembersInjector implements MembersInjector<SearchDynamicPresenter> {
  /**
   * Read on every injectMembers call, and the provider decides whether values are reused between
   * calls.
   */
  private final Provider<SearchDynamicModel> mModelProvider;

  private final Provider<CommonCommunityAdapter> mAllowAdapterProvider;

  public SearchDynamicPresenter_MembersInjector(Provider<SearchDynamicModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAllowAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAllowAdapterProvider = mAllowAdapterProvider;
  }

  public static MembersInjector<SearchDynamicPresenter> create(
      Provider<SearchDynamicModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAllowAdapterProvider) {
    return new SearchDynamicPresenter_MembersInjector(mModelProvider, mAllowAdapterProvider);
  }

  @Override
  public void injectMembers(SearchDynamicPresenter instance) {
    injectMModel(instance, mModelProvider.get());
    injectMAllowAdapter(instance, mAllowAdapterProvider.get());
  }

  public static void injectMModel(SearchDynamicPresenter instance, SearchDynamicModel mModel) {
    // Assigns the field directly, so mModel must stay visible to this package; making it private
    // would stop this line from compiling.
    instance.mModel = mModel;
  }

  public static void injectMAllowAdapter(SearchDynamicPresenter instance,
      CommonCommunityAdapter mAllowAdapter) {
    // Overwrites any adapter already set, so injecting the same presenter twice replaces the
    // earlier one.
    instance.mAllowAdapter = mAllowAdapter;
  }
}
