/*
 * Sets the two fields a PointsMarketPresenter needs, mModel and mSignDetailAdapter. injectMembers
 * pulls one value from each stored Provider per call. The static setters take ready-made values
 * and are what the component uses.
 */
package com.zenteria.designer.view.pointsmarket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsMarketPresenter_MembersInjector implements MembersInjector<PointsMarketPresenter> {
  /**
   * Read through get() once per injectMembers call; this class never stores the value itself.
   */
  private final Provider<PointsMarketModel> mModelProvider;

  private final Provider<SignDetailAdapter> mSignDetailAdapterProvider;

  public PointsMarketPresenter_MembersInjector(Provider<PointsMarketModel> mModelProvider,
      Provider<SignDetailAdapter> mSignDetailAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mSignDetailAdapterProvider = mSignDetailAdapterProvider;
  }

  public static MembersInjector<PointsMarketPresenter> create(
      Provider<PointsMarketModel> mModelProvider,
      Provider<SignDetailAdapter> mSignDetailAdapterProvider) {
    return new PointsMarketPresenter_MembersInjector(mModelProvider, mSignDetailAdapterProvider);
  }

  @Override
  public void injectMembers(PointsMarketPresenter instance) {
    // The model is written first, then the adapter. If the adapter's provider throws, the instance
    // keeps the model just written.
    injectMModel(instance, mModelProvider.get());
    injectMSignDetailAdapter(instance, mSignDetailAdapterProvider.get());
  }

  public static void injectMModel(PointsMarketPresenter instance, PointsMarketModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMSignDetailAdapter(PointsMarketPresenter instance,
      SignDetailAdapter mSignDetailAdapter) {
    // Direct field write with no null check.
    instance.mSignDetailAdapter = mSignDetailAdapter;
  }
}
