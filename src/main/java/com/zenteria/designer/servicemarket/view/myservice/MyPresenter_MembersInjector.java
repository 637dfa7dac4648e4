/*
 * Sets a MyPresenter's model and adapter. injectMembers draws both from stored Providers. The
 * static setters let the component assign values it fetched from MyModule itself.
 */
package com.zenteria.designer.servicemarket.view.myservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  /**
   * Queried once per injectMembers call. Its own semantics decide whether the model is new or
   * shared.
   */
  private final Provider<MyModel> mModelProvider;

  private final Provider<MyServiceAdapter> mAdapterProvider;

  public MyPresenter_MembersInjector(
      Provider<MyModel> mModelProvider, Provider<MyServiceAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    // The model comes first, then the adapter. If the model provider throws, neither field is
    // written.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static MembersInjector<MyPresenter> create(
      Provider<MyModel> mModelProvider, Provider<MyServiceAdapter> mAdapterProvider) {
    return new MyPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  public static void injectMModel(MyPresenter instance, MyModel mModel) {
    // Direct write from outside the presenter class, so the mModel field has to stay visible to
    // this package.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyPresenter instance, MyServiceAdapter mAdapter) {
    // Replaces any existing adapter, so repeated injection leaves the most recently provided one
    // in place.
    instance.mAdapter = mAdapter;
  }
}
