/*
 * Assigns a ParamPresenter to a ParamFragment's presenter field. The parameter component calls the
 * static injectPresenter with a freshly built presenter; injectMembers draws one from the stored
 * Provider.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParamFragment_MembersInjector implements MembersInjector<ParamFragment> {
  private final Provider<ParamPresenter> presenterProvider;

  public ParamFragment_MembersInjector(Provider<ParamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParamFragment> create(
      Provider<ParamPresenter> presenterProvider) {
    return new ParamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParamFragment instance) {
    // The provider is asked once per call, so injecting twice may replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParamFragment instance, ParamPresenter presenter) {
    instance.presenter = presenter;
  }
}
