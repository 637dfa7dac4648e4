/*
 * Sets the search fragment's presenter field. injectMembers takes one presenter from the provider
 * per call, while the static injectPresenter writes a presenter the caller already built, which is
 * the path the component uses. The assignment is direct, with no null check.
 */
package com.zenteria.designer.solution.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionSearchFragment_MembersInjector implements MembersInjector<SolutionSearchFragment> {
  private final Provider<SolutionSearchPresenter> presenterProvider;

  public SolutionSearchFragment_MembersInjector(
      Provider<SolutionSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolutionSearchFragment> create(
      Provider<SolutionSearchPresenter> presenterProvider) {
    return new SolutionSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SolutionSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SolutionSearchFragment instance,
      SolutionSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
