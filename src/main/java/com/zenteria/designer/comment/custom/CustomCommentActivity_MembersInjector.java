/*
 * Sets the presenter field of a CustomCommentActivity. It can do this as an instance built around
 * a presenter provider, or through the static injectMPresenter helper, which the component calls
 * directly.
 */
package com.zenteria.designer.comment.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCommentActivity_MembersInjector implements MembersInjector<CustomCommentActivity> {
  private final Provider<CustomCommentPresenter> mPresenterProvider;

  public CustomCommentActivity_MembersInjector(Provider<CustomCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomCommentActivity> create(
      Provider<CustomCommentPresenter> mPresenterProvider) {
    return new CustomCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomCommentActivity instance) {
    // Asks the provider again on every call, so whether several activities share one presenter
    // depends only on what that provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CustomCommentActivity instance,
      CustomCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
