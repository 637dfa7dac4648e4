/*
 * Fills the presenter field of a SolutionCollectFragment in two ways. injectMembers takes the
 * value from a held Provider, and the component calls the static injectPresenter directly with a
 * presenter it has just built.
 */
package com.zenteria.designer.solution.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionCollectFragment_MembersInjector implements MembersInjector<SolutionCollectFragment> {
  private final Provider<SolutionCollectPresenter> presenterProvider;

  public SolutionCollectFragment_MembersInjector(Provider<SolutionCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SolutionCollectFragment> create(
      Provider<SolutionCollectPresenter> presenterProvider) {
    return new SolutionCollectFragment_MembersInjector(presenterProvider);
  }

  @Override 
  public void injectMembers(SolutionCollectFragment instance) {
    // The provider is asked once per injection, so injecting the same fragment again replaces its
    // presenter with whatever get() now returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SolutionCollectFragment instance,
      SolutionCollectPresenter presenter) {
    // Plain field assignment with no null check, so presenter must stay visible from this package.
    instance.presenter = presenter;
  }
}
