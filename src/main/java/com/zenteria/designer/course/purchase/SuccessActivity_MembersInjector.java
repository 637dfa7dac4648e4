/*
 * Sets SuccessActivity's presenter field to a CourseMainPresenter, a presenter type from the main
 * course package rather than the purchase one. injectMembers pulls a new value from its provider
 * on each call, while the main component calls the static injectPresenter directly with a
 * presenter it built.
 */
package com.zenteria.designer.course.purchase;

import com.zenteria.designer.course.main.CourseMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  private final Provider<CourseMainPresenter> presenterProvider;

  public SuccessActivity_MembersInjector(Provider<CourseMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessActivity> create(
      Provider<CourseMainPresenter> presenterProvider) {
    return new SuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuccessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SuccessActivity instance, CourseMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
