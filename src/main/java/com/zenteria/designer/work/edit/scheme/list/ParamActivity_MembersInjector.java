/*
 * Assigns a ParamPresenter to a ParamActivity's presenter field. The parameter component calls the
 * static injectPresenter with a presenter it has just built; injectMembers instead pulls one from
 * the held Provider.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParamActivity_MembersInjector implements MembersInjector<ParamActivity> {
  private final Provider<ParamPresenter> presenterProvider;

  public ParamActivity_MembersInjector(Provider<ParamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParamActivity> create(
      Provider<ParamPresenter> presenterProvider) {
    return new ParamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParamActivity instance) {
    // The provider is asked once per call, so repeated injection may replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParamActivity instance, ParamPresenter presenter) {
    instance.presenter = presenter;
  }
}
