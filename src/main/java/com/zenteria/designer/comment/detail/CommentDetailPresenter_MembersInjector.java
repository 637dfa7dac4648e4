/*
 * Sets the model and adapter fields of CommentDetailPresenter. injectMembers takes one value from
 * each stored provider, model first and then adapter, and writes them through the static setters.
 * The component calls those setters directly with values from the module factories instead of
 * using providers.
 */
package com.zenteria.designer.comment.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailPresenter_MembersInjector implements MembersInjector<CommentDetailPresenter> {
  private final Provider<CommentDetailModel> mModelProvider;

  private final Provider<CommentAdapter> mAdapterProvider;

  public CommentDetailPresenter_MembersInjector(Provider<CommentDetailModel> mModelProvider,
      Provider<CommentAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentDetailPresenter> create(
      Provider<CommentDetailModel> mModelProvider, Provider<CommentAdapter> mAdapterProvider) {
    return new CommentDetailPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentDetailPresenter instance) {
    // Both providers are asked on every call, so injecting the same presenter twice replaces both
    // fields with the providers' current values.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(CommentDetailPresenter instance, CommentDetailModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(CommentDetailPresenter instance, CommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
