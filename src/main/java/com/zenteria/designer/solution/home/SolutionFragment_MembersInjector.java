/*
 * Puts a SolutionPresenter into a fragment's presenter field. It can take the presenter from a
 * stored provider through injectMembers, or directly through the static injectPresenter that the
 * component uses.
 */
package com.zenteria.designer.solution.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionFragment_MembersInjector implements MembersInjector<SolutionFragment> {
  private final Provider<SolutionPresenter> presenterProvider;

  public SolutionFragment_MembersInjector(Provider<SolutionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolutionFragment> create(
      Provider<SolutionPresenter> presenterProvider) {
    return new SolutionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SolutionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SolutionFragment instance, SolutionPresenter presenter) {
    // A direct field write with no null check, so the field must be visible from this package.
    instance.presenter = presenter;
  }
}
