/*
 * Sets a TutorialFragment's presenter field, either from a stored provider read once per
 * injectMembers call or through the static setter that the tutorial component calls with a ready
 * presenter.
 */
package com.zenteria.designer.course.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<TutorialPresenter> presenterProvider;

  public TutorialFragment_MembersInjector(Provider<TutorialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<TutorialPresenter> presenterProvider) {
    return new TutorialFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // This is a direct field write with no null check, so the fragment's presenter field must be
  // visible from this package.
  public static void injectPresenter(TutorialFragment instance, TutorialPresenter presenter) {
    instance.presenter = presenter;
  }
}
