/*
 * Sets a MyOrderPresenter's model and adapter fields. An injector instance pulls both values from
 * two held Providers. The static setters let the component assign values it obtained itself,
 * without any Provider.
 */
package com.zenteria.designer.servicemarket.view.myorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPresenter_MembersInjector implements MembersInjector<MyOrderPresenter> {
  /**
   * Consulted once per injectMembers call. Whether presenters share a model depends on what this
   * provider returns.
   */
  private final Provider<MyOrderModel> mModelProvider;

  private final Provider<MyOrderAdapter> mAdapterProvider;

  public MyOrderPresenter_MembersInjector(
      Provider<MyOrderModel> mModelProvider, Provider<MyOrderAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(MyOrderPresenter instance) {
    // The model is pulled and assigned before the adapter. An exception from the model provider
    // leaves both fields untouched.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static MembersInjector<MyOrderPresenter> create(
      Provider<MyOrderModel> mModelProvider, Provider<MyOrderAdapter> mAdapterProvider) {
    return new MyOrderPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  public static void injectMModel(MyOrderPresenter instance, MyOrderModel mModel) {
    // Plain field assignment from another class, so mModel and mAdapter must not be private in
    // MyOrderPresenter or this will not compile.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyOrderPresenter instance, MyOrderAdapter mAdapter) {
    // Overwrites any adapter already present. Injecting the same presenter twice replaces both
    // fields.
    instance.mAdapter = mAdapter;
  }
}
