/*
 * Fills a PostChildCommentDialog's mPresenter, either from a stored Provider through injectMembers
 * or from a ready presenter through the static injectMPresenter that
 * DaggerPostChildCommentComponent calls.
 */
package com.zenteria.designer.comment.comment.childcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostChildCommentDialog_MembersInjector implements MembersInjector<PostChildCommentDialog> {
  private final Provider<PostChildCommentPresenter> mPresenterProvider;

  public PostChildCommentDialog_MembersInjector(Provider<PostChildCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostChildCommentDialog> create(
      Provider<PostChildCommentPresenter> mPresenterProvider) {
    return new PostChildCommentDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostChildCommentDialog instance) {
    // Takes one presenter from the provider per call, so injecting the same dialog twice may
    // replace its presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as given.
   */
  public static void injectMPresenter(PostChildCommentDialog instance,
      PostChildCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
