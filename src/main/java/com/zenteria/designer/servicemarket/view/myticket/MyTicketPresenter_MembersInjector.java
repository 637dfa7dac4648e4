/*
 * Sets a MyTicketPresenter's model and adapter fields. An injector instance pulls both values from
 * two Providers. The static setters let the component assign module-provided values directly.
 */
package com.zenteria.designer.servicemarket.view.myticket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketPresenter_MembersInjector implements MembersInjector<MyTicketPresenter> {
  /**
   * Read once per injectMembers call. Sharing or recreating the model is up to this provider.
   */
  private final Provider<MyTicketModel> mModelProvider;

  private final Provider<MyTicketAdapter> mAdapterProvider;

  public MyTicketPresenter_MembersInjector(
      Provider<MyTicketModel> mModelProvider, Provider<MyTicketAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(MyTicketPresenter instance) {
    // The model is fetched and set before the adapter. A failure in the model provider leaves both
    // fields unchanged.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static MembersInjector<MyTicketPresenter> create(
      Provider<MyTicketModel> mModelProvider, Provider<MyTicketAdapter> mAdapterProvider) {
    return new MyTicketPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  public static void injectMModel(MyTicketPresenter instance, MyTicketModel mModel) {
    // Assigns the field from another class, so mModel in MyTicketPresenter must not be private or
    // this class stops compiling.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyTicketPresenter instance, MyTicketAdapter mAdapter) {
    // Overwrites any earlier adapter, so re-injecting a presenter swaps in the newly provided one.
    instance.mAdapter = mAdapter;
  }
}
