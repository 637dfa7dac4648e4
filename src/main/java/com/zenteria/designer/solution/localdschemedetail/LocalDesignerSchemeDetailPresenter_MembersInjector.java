/*
 * Fills the four injectable fields of LocalDesignerSchemeDetailPresenter: model, original model,
 * scheme model and adapter. Values come either from four Providers held by an instance, through
 * injectMembers, or are passed straight to the static setters, which is how the component in this
 * package supplies the module's values. The setters write the presenter's fields directly, so
 * those fields cannot be private.
 */
package com.zenteria.designer.solution.localdschemedetail;

import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailModel;
import com.zenteria.designer.solution.schemedetail.SchemeDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDesignerSchemeDetailPresenter_MembersInjector implements MembersInjector<LocalDesignerSchemeDetailPresenter> {
  /**
   * Each Provider is read once per injectMembers call; whether repeated calls yield the same
   * object depends on the Provider.
   */
  private final Provider<LocalDesignerSchemeDetailModel> mModelProvider;

  private final Provider<DesignerSchemeDetailModel> mOriginalModelProvider;

  private final Provider<SchemeDetailModel> mSchemeModelProvider;

  private final Provider<LocalDesignerSchemeDetailAdapter> mAdapterProvider;

  public LocalDesignerSchemeDetailPresenter_MembersInjector(
      Provider<LocalDesignerSchemeDetailModel> mModelProvider,
      Provider<DesignerSchemeDetailModel> mOriginalModelProvider,
      Provider<SchemeDetailModel> mSchemeModelProvider,
      Provider<LocalDesignerSchemeDetailAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mOriginalModelProvider = mOriginalModelProvider;
    this.mSchemeModelProvider = mSchemeModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LocalDesignerSchemeDetailPresenter> create(
      Provider<LocalDesignerSchemeDetailModel> mModelProvider,
      Provider<DesignerSchemeDetailModel> mOriginalModelProvider,
      Provider<SchemeDetailModel> mSchemeModelProvider,
      Provider<LocalDesignerSchemeDetailAdapter> mAdapterProvider) {
    return new LocalDesignerSchemeDetailPresenter_MembersInjector(mModelProvider, mOriginalModelProvider, mSchemeModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LocalDesignerSchemeDetailPresenter instance) {
    // Calls each Provider's get and sets the field in a fixed order, so a Provider that throws
    // leaves the later fields unset.
    injectMModel(instance, mModelProvider.get());
    injectMOriginalModel(instance, mOriginalModelProvider.get());
    injectMSchemeModel(instance, mSchemeModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(LocalDesignerSchemeDetailPresenter instance,
      LocalDesignerSchemeDetailModel mModel) {
    // Plain field write with no null check; callers that want the null guard pass a value from the
    // factory helpers.
    instance.mModel = mModel;
  }

  public static void injectMOriginalModel(LocalDesignerSchemeDetailPresenter instance,
      DesignerSchemeDetailModel mOriginalModel) {
    // The original model uses the DesignerSchemeDetailModel type from the dschemedetail package,
    // distinct from mModel's type.
    instance.mOriginalModel = mOriginalModel;
  }

  public static void injectMSchemeModel(LocalDesignerSchemeDetailPresenter instance,
      SchemeDetailModel mSchemeModel) {
    instance.mSchemeModel = mSchemeModel;
  }

  public static void injectMAdapter(LocalDesignerSchemeDetailPresenter instance,
      LocalDesignerSchemeDetailAdapter mAdapter) {
    // Overwrites any adapter set earlier; injecting the same presenter twice replaces all four
    // fields.
    instance.mAdapter = mAdapter;
  }
}
