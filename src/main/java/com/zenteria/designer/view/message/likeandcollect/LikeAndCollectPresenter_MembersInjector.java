/*
 * Sets a LikeAndCollectPresenter's mModel and mAdapter fields. injectMembers pulls both values
 * from two Providers, while the static helpers take values that are already built, which is how
 * the component calls them.
 */
package com.zenteria.designer.view.message.likeandcollect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeAndCollectPresenter_MembersInjector implements MembersInjector<LikeAndCollectPresenter> {
  private final Provider<LikeAndCollectModel> mModelProvider;

  private final Provider<LikeAndCollectAdapter> mAdapterProvider;

  public LikeAndCollectPresenter_MembersInjector(Provider<LikeAndCollectModel> mModelProvider,
      Provider<LikeAndCollectAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LikeAndCollectPresenter> create(
      Provider<LikeAndCollectModel> mModelProvider, Provider<LikeAndCollectAdapter> mAdapterProvider
  ) {
    return new LikeAndCollectPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LikeAndCollectPresenter instance) {
    // Each injectMembers call invokes both providers' get again, model before adapter.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write with no null check: whatever is passed, null included, is stored as is.
   */
  public static void injectMModel(LikeAndCollectPresenter instance, LikeAndCollectModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(LikeAndCollectPresenter instance, LikeAndCollectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
