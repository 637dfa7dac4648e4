/*
 * Fills three fields of OrderDetailPresenter: the order model, the pay model and the pay-success
 * model. Values come either from three Providers through injectMembers, or from ready values
 * through the static inject methods, which DaggerOrderDetailComponent calls one by one. Fields are
 * assigned directly, so they must stay visible within this package.
 */
package com.zenteria.designer.servicemarket.view.orderdetail;

import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.servicemarket.view.payresult.PaySuccessModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<OrderDetailModel> mModelProvider;

  private final Provider<PayModel> mPayModelProvider;

  private final Provider<PaySuccessModel> mPaySuccessModelProvider;

  public OrderDetailPresenter_MembersInjector(Provider<OrderDetailModel> mModelProvider,
      Provider<PayModel> mPayModelProvider,
      Provider<PaySuccessModel> mPaySuccessModelProvider) {
    this.mModelProvider = mModelProvider;
    this.mPayModelProvider = mPayModelProvider;
    this.mPaySuccessModelProvider = mPaySuccessModelProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<OrderDetailModel> mModelProvider, Provider<PayModel> mPayModelProvider,
      Provider<PaySuccessModel> mPaySuccessModelProvider) {
    return new OrderDetailPresenter_MembersInjector(mModelProvider, mPayModelProvider, mPaySuccessModelProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Fields are set in the order mModel, mPayModel, mPaySuccessModel; if a provider throws, the
    // fields after it stay unset while the earlier ones keep their new values.
    injectMModel(instance, mModelProvider.get());
    injectMPayModel(instance, mPayModelProvider.get());
    injectMPaySuccessModel(instance, mPaySuccessModelProvider.get());
  }

  public static void injectMModel(OrderDetailPresenter instance, OrderDetailModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMPayModel(OrderDetailPresenter instance, PayModel mPayModel) {
    instance.mPayModel = mPayModel;
  }

  public static void injectMPaySuccessModel(OrderDetailPresenter instance,
      PaySuccessModel mPaySuccessModel) {
    instance.mPaySuccessModel = mPaySuccessModel;
  }
}
