/*
 * Assigns a MyGiftPresenter's mModel and mAdapter fields, either from two providers via
 * injectMembers or directly through the static setters that the component calls. The fields are
 * written by plain assignment, so they must stay visible to this package.
 */
package com.zenteria.designer.view.pointsmarket.mygift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftPresenter_MembersInjector implements MembersInjector<MyGiftPresenter> {
  private final Provider<MyGiftModel> mModelProvider;

  private final Provider<MyGiftAdapter> mAdapterProvider;

  public MyGiftPresenter_MembersInjector(Provider<MyGiftModel> mModelProvider,
      Provider<MyGiftAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyGiftPresenter> create(Provider<MyGiftModel> mModelProvider,
      Provider<MyGiftAdapter> mAdapterProvider) {
    return new MyGiftPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyGiftPresenter instance) {
    // Calls get() once on each provider and sets the model before the adapter; neither value is
    // checked for null here.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Overwrites any earlier value without checks; the component passes a module value already
   * checked for null.
   */
  public static void injectMModel(MyGiftPresenter instance, MyGiftModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyGiftPresenter instance, MyGiftAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
