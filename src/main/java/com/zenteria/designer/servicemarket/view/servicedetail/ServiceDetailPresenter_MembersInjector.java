/*
 * Sets the model field on a ServiceDetailPresenter in two ways. injectMembers pulls the value from
 * a held Provider, and the component calls the static injectMModel directly with a model it
 * already has.
 */
package com.zenteria.designer.servicemarket.view.servicedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailPresenter_MembersInjector implements MembersInjector<ServiceDetailPresenter> {
  private final Provider<ServiceDetailModel> mModelProvider;

  public ServiceDetailPresenter_MembersInjector(Provider<ServiceDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ServiceDetailPresenter> create(
      Provider<ServiceDetailModel> mModelProvider) {
    return new ServiceDetailPresenter_MembersInjector(mModelProvider);
  }

  @Override public void injectMembers(ServiceDetailPresenter instance) {
    // get() runs once per injection, so each presenter receives whatever the provider returns at
    // that moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ServiceDetailPresenter instance, ServiceDetailModel mModel) {
    // Plain field assignment, so mModel must stay visible from this package.
    instance.mModel = mModel;
  }
}
