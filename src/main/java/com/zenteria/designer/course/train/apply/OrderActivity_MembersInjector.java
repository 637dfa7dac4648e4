/*
 * Assigns an OrderActivity's payModel and presenter fields in one of two ways. It either reads two
 * stored providers or uses two static setters that the component calls with values it has already
 * built. In injectMembers each provider is read once per call, pay model first.
 */
package com.zenteria.designer.course.train.apply;

import com.zenteria.designer.common.pay.PayModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<PayModel> payModelProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  public OrderActivity_MembersInjector(Provider<PayModel> payModelProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    this.payModelProvider = payModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<PayModel> payModelProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    return new OrderActivity_MembersInjector(payModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectPayModel(instance, payModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // This is a plain field write with no null check, so the target field must be visible from this
  // package.
  public static void injectPayModel(OrderActivity instance, PayModel payModel) {
    instance.payModel = payModel;
  }

  public static void injectPresenter(OrderActivity instance, OrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
