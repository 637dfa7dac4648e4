package com.zenteria.designer.view.pointsmarket.giftlist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills two presenter fields, mModel and mAdapter, each from its own Provider. The static setters
 * let the component pass values obtained directly from the module factories instead of going
 * through providers.
 */
public final class GiftListPresenter_MembersInjector implements MembersInjector<GiftListPresenter> {
  private final Provider<GiftListModel> mModelProvider;

  /**
   * Held separately from the model provider so each member can come from a different source.
   */
  private final Provider<PointGiftAdapter> mAdapterProvider;

  public GiftListPresenter_MembersInjector(Provider<GiftListModel> mModelProvider,
      Provider<PointGiftAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GiftListPresenter> create(
      Provider<GiftListModel> mModelProvider, Provider<PointGiftAdapter> mAdapterProvider) {
    return new GiftListPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GiftListPresenter instance) {
    injectMModel(instance, mModelProvider.get());
    // Runs after the model is set; each provider's get() is called once per injection.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(GiftListPresenter instance, GiftListModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(GiftListPresenter instance, PointGiftAdapter mAdapter) {
    // Writes the field directly, so mAdapter must be visible to this package.
    instance.mAdapter = mAdapter;
  }
}
