/*
 * Sets a HouseTypePresenter's model and adapter fields. As an instance, injectMembers pulls one
 * value from each Provider, the model first and then the adapter. The static setters let the
 * component assign values it obtained itself, without building any providers.
 */
package com.zenteria.designer.view.housetype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseTypePresenter_MembersInjector implements MembersInjector<HouseTypePresenter> {
  private final Provider<HouseTypeModel> mModelProvider;

  private final Provider<HouseTypeAdapter> mAdapterProvider;

  public HouseTypePresenter_MembersInjector(Provider<HouseTypeModel> mModelProvider,
      Provider<HouseTypeAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HouseTypePresenter> create(Provider<HouseTypeModel> mModelProvider,
      Provider<HouseTypeAdapter> mAdapterProvider) {
    return new HouseTypePresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HouseTypePresenter instance) {
    // If the model Provider throws, injection stops before the adapter is set. Calling
    // injectMembers twice replaces both fields.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(HouseTypePresenter instance, HouseTypeModel mModel) {
    // Writes the field directly, so mModel must not be private and must stay visible in this
    // package; the same holds for mAdapter.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(HouseTypePresenter instance, HouseTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
