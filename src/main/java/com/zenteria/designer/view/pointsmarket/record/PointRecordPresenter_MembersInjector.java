/*
 * Sets a PointRecordPresenter's mModel and mAdapter fields, either from two providers through
 * injectMembers or through the static setters that the component calls directly. Both fields are
 * assigned directly, so they must stay visible to this package.
 */
package com.zenteria.designer.view.pointsmarket.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointRecordPresenter_MembersInjector implements MembersInjector<PointRecordPresenter> {
  private final Provider<PointRecordModel> mModelProvider;

  private final Provider<PointRecordAdapter> mAdapterProvider;

  public PointRecordPresenter_MembersInjector(Provider<PointRecordModel> mModelProvider,
      Provider<PointRecordAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PointRecordPresenter> create(
      Provider<PointRecordModel> mModelProvider, Provider<PointRecordAdapter> mAdapterProvider) {
    return new PointRecordPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PointRecordPresenter instance) {
    // Calls get() once on each provider, model first and then adapter; provider values are not
    // checked for null here.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Overwrites any earlier model without checks; the component's path passes a value already
   * checked for null by the factory.
   */
  public static void injectMModel(PointRecordPresenter instance, PointRecordModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(PointRecordPresenter instance, PointRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
