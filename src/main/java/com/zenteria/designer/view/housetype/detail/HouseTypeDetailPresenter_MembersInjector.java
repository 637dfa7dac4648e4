/*
 * Sets a HouseTypeDetailPresenter's model, recommend adapter and similar adapter. An instance
 * built from three Providers fills all three in injectMembers. The component instead calls the
 * static setters with values taken straight from the module factories. The setters only assign
 * fields, so this class adds no checks of its own.
 */
package com.zenteria.designer.view.housetype.detail;

import com.zenteria.designer.view.housetype.HouseTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseTypeDetailPresenter_MembersInjector implements MembersInjector<HouseTypeDetailPresenter> {
  private final Provider<HouseTypeDetailModel> mModelProvider;

  private final Provider<HouseTypeDetailRecommendAdapter> mSchemeAdapterProvider;

  private final Provider<HouseTypeAdapter> mSimilarAdapterProvider;

  public HouseTypeDetailPresenter_MembersInjector(Provider<HouseTypeDetailModel> mModelProvider,
      Provider<HouseTypeDetailRecommendAdapter> mSchemeAdapterProvider,
      Provider<HouseTypeAdapter> mSimilarAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mSchemeAdapterProvider = mSchemeAdapterProvider;
    this.mSimilarAdapterProvider = mSimilarAdapterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor: model, scheme adapter, then similar
   * adapter. Swapping the two adapter providers would not compile, because their types differ.
   */
  public static MembersInjector<HouseTypeDetailPresenter> create(
      Provider<HouseTypeDetailModel> mModelProvider,
      Provider<HouseTypeDetailRecommendAdapter> mSchemeAdapterProvider,
      Provider<HouseTypeAdapter> mSimilarAdapterProvider) {
    return new HouseTypeDetailPresenter_MembersInjector(mModelProvider, mSchemeAdapterProvider, mSimilarAdapterProvider);
  }

  @Override
  public void injectMembers(HouseTypeDetailPresenter instance) {
    // The order matters on failure: if a later Provider throws, the earlier fields are already
    // assigned and the rest keep their old values.
    injectMModel(instance, mModelProvider.get());
    injectMSchemeAdapter(instance, mSchemeAdapterProvider.get());
    injectMSimilarAdapter(instance, mSimilarAdapterProvider.get());
  }

  public static void injectMModel(HouseTypeDetailPresenter instance, HouseTypeDetailModel mModel) {
    // Direct field writes need mModel, mSchemeAdapter and mSimilarAdapter to stay non-private and
    // visible in this package; making any of them private breaks these setters.
    instance.mModel = mModel;
  }

  public static void injectMSchemeAdapter(HouseTypeDetailPresenter instance,
      HouseTypeDetailRecommendAdapter mSchemeAdapter) {
    instance.mSchemeAdapter = mSchemeAdapter;
  }

  public static void injectMSimilarAdapter(HouseTypeDetailPresenter instance,
      HouseTypeAdapter mSimilarAdapter) {
    // The field type is the list-screen HouseTypeAdapter, so a change to that adapter also affects
    // this detail presenter.
    instance.mSimilarAdapter = mSimilarAdapter;
  }
}
