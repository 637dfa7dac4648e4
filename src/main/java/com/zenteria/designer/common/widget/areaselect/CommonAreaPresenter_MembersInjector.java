/*
 * Fills the model, list-adapter and hot-city-adapter fields of a CommonAreaPresenter. Each of the
 * three providers is read once per injectMembers call. The static inject methods let
 * DaggerCommonAreaComponent set the same fields with values it obtained itself from the module.
 */
package com.zenteria.designer.common.widget.areaselect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonAreaPresenter_MembersInjector implements MembersInjector<CommonAreaPresenter> {
  private final Provider<CommonAreaModel> mModelProvider;

  private final Provider<CommonAreaAdapter> mAdapterProvider;

  private final Provider<HotCityAdapter> mHotCityAdapterProvider;

  public CommonAreaPresenter_MembersInjector(Provider<CommonAreaModel> mModelProvider,
      Provider<CommonAreaAdapter> mAdapterProvider,
      Provider<HotCityAdapter> mHotCityAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHotCityAdapterProvider = mHotCityAdapterProvider;
  }

  public static MembersInjector<CommonAreaPresenter> create(Provider<CommonAreaModel> mModelProvider,
      Provider<CommonAreaAdapter> mAdapterProvider,
      Provider<HotCityAdapter> mHotCityAdapterProvider) {
    return new CommonAreaPresenter_MembersInjector(mModelProvider, mAdapterProvider, mHotCityAdapterProvider);
  }

  @Override
  public void injectMembers(CommonAreaPresenter instance) {
    // Fields are set in the order model, adapter, hot-city adapter. Each get may build a new
    // object, so calling injectMembers again can replace all three.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHotCityAdapter(instance, mHotCityAdapterProvider.get());
  }

  public static void injectMModel(CommonAreaPresenter instance, CommonAreaModel mModel) {
    // These direct writes require the presenter's mModel, mAdapter and mHotCityAdapter fields to
    // be non-private.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(CommonAreaPresenter instance, CommonAreaAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHotCityAdapter(CommonAreaPresenter instance,
      HotCityAdapter mHotCityAdapter) {
    instance.mHotCityAdapter = mHotCityAdapter;
  }
}
