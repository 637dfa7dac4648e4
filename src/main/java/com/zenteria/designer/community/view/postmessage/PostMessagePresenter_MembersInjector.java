/*
 * Sets the model field on a post-message presenter. It does this either from a Provider, through
 * injectMembers, or with a ready value, through the static injectMModel that the component calls.
 */
package com.zenteria.designer.community.view.postmessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMessagePresenter_MembersInjector implements MembersInjector<PostMessagePresenter> {
  private final Provider<PostMessageModel> mModelProvider;

  public PostMessagePresenter_MembersInjector(Provider<PostMessageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PostMessagePresenter> create(
      Provider<PostMessageModel> mModelProvider) {
    return new PostMessagePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PostMessagePresenter instance) {
    // Each call draws a new value from the provider.
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * This is a direct field write with no null check, so callers must pass a model they have
   * already checked.
   */
  public static void injectMModel(PostMessagePresenter instance, PostMessageModel mModel) {
    instance.mModel = mModel;
  }
}
