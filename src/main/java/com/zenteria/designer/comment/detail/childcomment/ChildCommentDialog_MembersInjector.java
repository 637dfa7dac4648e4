/*
 * Sets the dialog's mPresenter field by direct assignment. The value comes either from the stored
 * Provider, through injectMembers, or from the caller, through the static injectMPresenter.
 */
package com.zenteria.designer.comment.detail.childcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCommentDialog_MembersInjector implements MembersInjector<ChildCommentDialog> {
  private final Provider<ChildCommentPresenter> mPresenterProvider;

  public ChildCommentDialog_MembersInjector(Provider<ChildCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildCommentDialog> create(
      Provider<ChildCommentPresenter> mPresenterProvider) {
    return new ChildCommentDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildCommentDialog instance) {
    // Queries the provider on every injection, so whether repeated injections share one presenter
    // is decided by that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChildCommentDialog instance,
      ChildCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
