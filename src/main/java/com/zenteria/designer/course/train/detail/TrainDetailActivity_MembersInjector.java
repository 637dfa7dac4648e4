/*
 * Sets a TrainDetailActivity's presenter field in one of two ways: from a stored provider read
 * once per injectMembers call, or through the static setter the component uses with a presenter it
 * has already built.
 */
package com.zenteria.designer.course.train.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainDetailActivity_MembersInjector implements MembersInjector<TrainDetailActivity> {
  private final Provider<TrainDetailContact.Presenter> presenterProvider;

  public TrainDetailActivity_MembersInjector(
      Provider<TrainDetailContact.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainDetailActivity> create(
      Provider<TrainDetailContact.Presenter> presenterProvider) {
    return new TrainDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // This is a direct field write, so presenter must be reachable from this package; null is not
  // checked here.
  public static void injectPresenter(TrainDetailActivity instance,
      TrainDetailContact.Presenter presenter) {
    instance.presenter = presenter;
  }
}
