/*
 * Fills the two injected fields of a CourseOrderActivity, payModel and presenter, from separate
 * providers. injectMembers sets payModel first and presenter second, calling each provider once
 * per call. The order component uses the static setters instead, passing in values it built
 * itself.
 */
package com.zenteria.designer.course.purchase;

import com.zenteria.designer.common.pay.PayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseOrderActivity_MembersInjector implements MembersInjector<CourseOrderActivity> {
  private final Provider<PayModel> payModelProvider;

  private final Provider<CourseOrderContract.Presenter> presenterProvider;

  public CourseOrderActivity_MembersInjector(Provider<PayModel> payModelProvider,
      Provider<CourseOrderContract.Presenter> presenterProvider) {
    this.payModelProvider = payModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseOrderActivity> create(Provider<PayModel> payModelProvider,
      Provider<CourseOrderContract.Presenter> presenterProvider) {
    return new CourseOrderActivity_MembersInjector(payModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseOrderActivity instance) {
    // If the pay-model provider throws, presenter stays unset, since the second assignment is
    // never reached.
    injectPayModel(instance, payModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPayModel(CourseOrderActivity instance, PayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectPresenter(CourseOrderActivity instance,
      CourseOrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
