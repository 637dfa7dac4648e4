/*
 * Sets the presenter field of a CustomCommentFragment. injectMembers pulls a presenter from the
 * stored provider and passes it to the static injectMPresenter, which the component also calls
 * directly with its own presenter.
 */
package com.zenteria.designer.comment.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCommentFragment_MembersInjector implements MembersInjector<CustomCommentFragment> {
  private final Provider<CustomCommentPresenter> mPresenterProvider;

  public CustomCommentFragment_MembersInjector(
      Provider<CustomCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomCommentFragment> create(
      Provider<CustomCommentPresenter> mPresenterProvider) {
    return new CustomCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomCommentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CustomCommentFragment instance,
      CustomCommentPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to classes in this package.
    instance.mPresenter = mPresenter;
  }
}
