/*
 * Assigns a DesignerSearchFragment's presenter field in one of two ways: injectMembers reads a
 * Provider, or the component calls the static injectPresenter with a presenter it built itself.
 */
package com.zenteria.designer.designer.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerSearchFragment_MembersInjector implements MembersInjector<DesignerSearchFragment> {
  private final Provider<DesignerSearchPresenter> presenterProvider;

  public DesignerSearchFragment_MembersInjector(
      Provider<DesignerSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DesignerSearchFragment> create(
      Provider<DesignerSearchPresenter> presenterProvider) {
    return new DesignerSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DesignerSearchFragment instance) {
    // Asks the Provider on every call, so injecting twice may store a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DesignerSearchFragment instance,
      DesignerSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
