/*
 * Sets the presenter field on a topic-selection dialog. It does this from a Provider, through
 * injectMembers, or with a ready value, through the static injectMPresenter that the component
 * uses.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTopicDialog_MembersInjector implements MembersInjector<SelectTopicDialog> {
  private final Provider<SelectTopicPresenter> mPresenterProvider;

  public SelectTopicDialog_MembersInjector(
      Provider<SelectTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectTopicDialog> create(
      Provider<SelectTopicPresenter> mPresenterProvider) {
    return new SelectTopicDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTopicDialog instance) {
    // Each call pulls a new presenter from the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The parameter is the concrete SelectTopicPresenter, not a contract interface, so the dialog's
   * field holds that exact type.
   */
  public static void injectMPresenter(SelectTopicDialog instance,
      SelectTopicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
