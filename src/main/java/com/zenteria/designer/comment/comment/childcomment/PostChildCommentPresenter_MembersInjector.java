/*
 * Fills the two dependencies of PostChildCommentPresenter, its model and its PostCommentAdapter,
 * either together from stored Providers through injectMembers or one at a time through the static
 * setters that DaggerPostChildCommentComponent calls in the same model-then-adapter order.
 */
package com.zenteria.designer.comment.comment.childcomment;

import com.zenteria.designer.community.view.postdetail.PostCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostChildCommentPresenter_MembersInjector implements MembersInjector<PostChildCommentPresenter> {
  /**
   * Supplies the model; read once per injectMembers call.
   */
  private final Provider<PostChildCommentModel> mModelProvider;

  /**
   * Supplies the adapter; read once per injectMembers call, after the model.
   */
  private final Provider<PostCommentAdapter> mAdapterProvider;

  public PostChildCommentPresenter_MembersInjector(Provider<PostChildCommentModel> mModelProvider,
      Provider<PostCommentAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PostChildCommentPresenter> create(
      Provider<PostChildCommentModel> mModelProvider,
      Provider<PostCommentAdapter> mAdapterProvider) {
    return new PostChildCommentPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PostChildCommentPresenter instance) {
    // The model is fetched and set before the adapter is fetched, so if the adapter provider
    // throws, the presenter is left with a new model and its old adapter.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write with no null check, so a null model is stored as given.
   */
  public static void injectMModel(PostChildCommentPresenter instance,
      PostChildCommentModel mModel) {
    instance.mModel = mModel;
  }

  /**
   * Plain field write with no null check, so a null adapter is stored as given.
   */
  public static void injectMAdapter(PostChildCommentPresenter instance,
      PostCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
