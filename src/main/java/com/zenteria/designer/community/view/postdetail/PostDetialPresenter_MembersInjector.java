/*
 * Sets the model and the comment adapter on a post-detail presenter. The Provider-based path pulls
 * one value from each of two providers. The static setters let a caller that already holds the
 * values, such as the component, write the two fields directly.
 */
package com.zenteria.designer.community.view.postdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetialPresenter_MembersInjector implements MembersInjector<PostDetialPresenter> {
  private final Provider<PostDetialModel> mModelProvider;

  private final Provider<PostCommentAdapter> mAdapterProvider;

  public PostDetialPresenter_MembersInjector(Provider<PostDetialModel> mModelProvider,
      Provider<PostCommentAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PostDetialPresenter> create(
      Provider<PostDetialModel> mModelProvider, Provider<PostCommentAdapter> mAdapterProvider) {
    return new PostDetialPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PostDetialPresenter instance) {
    // The model is assigned before the adapter. Each call to injectMembers draws new values from
    // both providers.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a plain field write with no null check, so any check has to happen before this point,
   * as the module factories do.
   */
  public static void injectMModel(PostDetialPresenter instance, PostDetialModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(PostDetialPresenter instance, PostCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
