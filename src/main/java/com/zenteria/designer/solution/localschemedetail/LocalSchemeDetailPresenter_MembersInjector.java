/*
 * Fills the three injectable fields of LocalSchemeDetailPresenter: model, original model and
 * adapter. An instance holds one Provider per field and applies them all in injectMembers, while
 * the static setters take ready values, which is how the component passes module values. The
 * setters write the fields directly, so those fields cannot be private.
 */
package com.zenteria.designer.solution.localschemedetail;

import com.zenteria.designer.solution.schemedetail.SchemeDetailModel;
import com.zenteria.designer.solution.schemedetail.SchemeDetailRoomAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalSchemeDetailPresenter_MembersInjector implements MembersInjector<LocalSchemeDetailPresenter> {
  private final Provider<LocalSchemeDetailModel> mModelProvider;

  private final Provider<SchemeDetailModel> mOriginalModelProvider;

  private final Provider<SchemeDetailRoomAdapter> mAdapterProvider;

  public LocalSchemeDetailPresenter_MembersInjector(
      Provider<LocalSchemeDetailModel> mModelProvider,
      Provider<SchemeDetailModel> mOriginalModelProvider,
      Provider<SchemeDetailRoomAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mOriginalModelProvider = mOriginalModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LocalSchemeDetailPresenter> create(
      Provider<LocalSchemeDetailModel> mModelProvider,
      Provider<SchemeDetailModel> mOriginalModelProvider,
      Provider<SchemeDetailRoomAdapter> mAdapterProvider) {
    return new LocalSchemeDetailPresenter_MembersInjector(mModelProvider, mOriginalModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LocalSchemeDetailPresenter instance) {
    // Reads each Provider once and sets fields in a fixed order; if a Provider throws, the later
    // fields stay as they were.
    injectMModel(instance, mModelProvider.get());
    injectMOriginalModel(instance, mOriginalModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(LocalSchemeDetailPresenter instance,
      LocalSchemeDetailModel mModel) {
    // Plain assignment with no null check, unlike the factory helpers whose results the component
    // passes in.
    instance.mModel = mModel;
  }

  public static void injectMOriginalModel(LocalSchemeDetailPresenter instance,
      SchemeDetailModel mOriginalModel) {
    instance.mOriginalModel = mOriginalModel;
  }

  public static void injectMAdapter(LocalSchemeDetailPresenter instance,
      SchemeDetailRoomAdapter mAdapter) {
    // Replaces any adapter set earlier, so injecting a presenter twice overwrites all three
    // fields.
    instance.mAdapter = mAdapter;
  }
}
