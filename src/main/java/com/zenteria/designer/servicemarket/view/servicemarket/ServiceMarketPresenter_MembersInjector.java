/*
 * Sets the model field on a ServiceMarketPresenter in two ways. injectMembers pulls the value from
 * a held Provider, and the component calls the static injectMModel directly with a model it
 * already has.
 */
package com.zenteria.designer.servicemarket.view.servicemarket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMarketPresenter_MembersInjector implements MembersInjector<ServiceMarketPresenter> {
  private final Provider<ServiceMarketModel> mModelProvider;

  public ServiceMarketPresenter_MembersInjector(Provider<ServiceMarketModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ServiceMarketPresenter> create(
      Provider<ServiceMarketModel> mModelProvider) {
    return new ServiceMarketPresenter_MembersInjector(mModelProvider);
  }

  @Override public void injectMembers(ServiceMarketPresenter instance) {
    // get() runs once per injection, so each presenter receives whatever the provider returns at
    // that moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ServiceMarketPresenter instance, ServiceMarketModel mModel) {
    // Plain field assignment, so mModel must stay visible from this package.
    instance.mModel = mModel;
  }
}
