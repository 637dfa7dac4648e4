/*
 * Assigns a TutorialSearchPresenter to the presenter field of an existing TutorialSearchFragment.
 * The instance form draws it from a Provider, while the static form, used by the component, takes
 * a presenter the caller supplies.
 */
package com.zenteria.designer.course.search.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialSearchFragment_MembersInjector implements MembersInjector<TutorialSearchFragment> {
  private final Provider<TutorialSearchPresenter> presenterProvider;

  public TutorialSearchFragment_MembersInjector(
      Provider<TutorialSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialSearchFragment> create(
      Provider<TutorialSearchPresenter> presenterProvider) {
    return new TutorialSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialSearchFragment instance) {
    // The provider is asked on every call, and this class caches nothing between fragments.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TutorialSearchFragment instance,
      TutorialSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
