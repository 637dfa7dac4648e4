/*
 * Fills the presenter's mModel and mAdapter fields by direct assignment. The values come from two
 * stored providers in injectMembers, or from caller-supplied values through the static per-field
 * methods. The static methods let a component set each field without building an instance of this
 * class.
 */
package com.zenteria.designer.comment.detail.childcomment;

import com.zenteria.designer.comment.detail.CommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCommentPresenter_MembersInjector implements MembersInjector<ChildCommentPresenter> {
  private final Provider<ChildCommentModel> mModelProvider;

  private final Provider<CommentAdapter> mAdapterProvider;

  public ChildCommentPresenter_MembersInjector(Provider<ChildCommentModel> mModelProvider,
      Provider<CommentAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ChildCommentPresenter> create(
      Provider<ChildCommentModel> mModelProvider, Provider<CommentAdapter> mAdapterProvider) {
    return new ChildCommentPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ChildCommentPresenter instance) {
    // The model is fetched and assigned before the adapter. Each provider is queried exactly once
    // per injection, so a second injectMembers call replaces both fields with whatever the
    // providers return then.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(ChildCommentPresenter instance, ChildCommentModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(ChildCommentPresenter instance, CommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
