/*
 * Sets a PointTaskPresenter's model and adapter fields. It does this either through injectMembers
 * with two providers or through the static setters, which the component calls with values it
 * already holds.
 */
package com.zenteria.designer.view.pointsmarket.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointTaskPresenter_MembersInjector implements MembersInjector<PointTaskPresenter> {
  /**
   * Read once per injectMembers call. The provider decides whether the same model comes back each
   * time.
   */
  private final Provider<PointTaskModel> mModelProvider;

  private final Provider<PointTaskAdapter> mAdapterProvider;

  public PointTaskPresenter_MembersInjector(Provider<PointTaskModel> mModelProvider,
      Provider<PointTaskAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PointTaskPresenter> create(Provider<PointTaskModel> mModelProvider,
      Provider<PointTaskAdapter> mAdapterProvider) {
    return new PointTaskPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PointTaskPresenter instance) {
    // The model is assigned before the adapter. Each get runs when injection happens, not when
    // this injector is built.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(PointTaskPresenter instance, PointTaskModel mModel) {
    // Writes the field directly, so mModel must be reachable from this package.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(PointTaskPresenter instance, PointTaskAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
