/*
 * Sets the presenter field of a TutorialContentActivity, either from a Provider when used as a
 * MembersInjector or directly through the static injectPresenter that the component calls.
 */
package com.zenteria.designer.course.tutorial.content;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialContentActivity_MembersInjector implements MembersInjector<TutorialContentActivity> {
  private final Provider<TutorialContentPresenter> presenterProvider;

  public TutorialContentActivity_MembersInjector(
      Provider<TutorialContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialContentActivity> create(
      Provider<TutorialContentPresenter> presenterProvider) {
    return new TutorialContentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialContentActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on the
    // Provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TutorialContentActivity instance,
      TutorialContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
