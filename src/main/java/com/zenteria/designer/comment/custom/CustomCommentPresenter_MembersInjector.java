/*
 * Fills the presenter's model and adapter fields. injectMembers takes one value from each
 * provider, model first and adapter second, and stores them through the static setters. The
 * component skips the providers and calls those setters directly with values from the module
 * factories.
 */
package com.zenteria.designer.comment.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCommentPresenter_MembersInjector implements MembersInjector<CustomCommentPresenter> {
  private final Provider<CustomCommentModel> mModelProvider;

  private final Provider<CustomCommentAdapter> mAdapterProvider;

  public CustomCommentPresenter_MembersInjector(Provider<CustomCommentModel> mModelProvider,
      Provider<CustomCommentAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomCommentPresenter> create(
      Provider<CustomCommentModel> mModelProvider,
      Provider<CustomCommentAdapter> mAdapterProvider) {
    return new CustomCommentPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomCommentPresenter instance) {
    // Both providers are asked again on every call, so injecting the same presenter twice
    // overwrites both fields with whatever the providers return at that time.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(CustomCommentPresenter instance, CustomCommentModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(CustomCommentPresenter instance, CustomCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
