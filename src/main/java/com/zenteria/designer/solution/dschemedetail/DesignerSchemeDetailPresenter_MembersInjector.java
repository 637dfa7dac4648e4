/*
 * Fills the presenter's mModel, mCommentModel and mAdapter fields by direct assignment, so those
 * fields must be reachable from this package. The component calls the static inject methods one at
 * a time with values it fetched from the module. injectMembers instead pulls one value from each
 * of three stored providers. Both routes set the fields in the same order: model, then comment
 * model, then adapter.
 */
package com.zenteria.designer.solution.dschemedetail;

import com.zenteria.designer.comment.custom.CustomCommentModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerSchemeDetailPresenter_MembersInjector implements MembersInjector<DesignerSchemeDetailPresenter> {
  /**
   * Each provider is read once per injectMembers call; whether it hands back a new object every
   * time is up to the provider.
   */
  private final Provider<DesignerSchemeDetailModel> mModelProvider;

  private final Provider<CustomCommentModel> mCommentModelProvider;

  private final Provider<DesignerSchemeDetailAdapter> mAdapterProvider;

  public DesignerSchemeDetailPresenter_MembersInjector(
      Provider<DesignerSchemeDetailModel> mModelProvider,
      Provider<CustomCommentModel> mCommentModelProvider,
      Provider<DesignerSchemeDetailAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mCommentModelProvider = mCommentModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DesignerSchemeDetailPresenter> create(
      Provider<DesignerSchemeDetailModel> mModelProvider,
      Provider<CustomCommentModel> mCommentModelProvider,
      Provider<DesignerSchemeDetailAdapter> mAdapterProvider) {
    return new DesignerSchemeDetailPresenter_MembersInjector(mModelProvider, mCommentModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DesignerSchemeDetailPresenter instance) {
    // Fields are set one after another, so if a provider throws, the fields set before it keep
    // their new values and the later ones are left unchanged.
    injectMModel(instance, mModelProvider.get());
    injectMCommentModel(instance, mCommentModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain field write with no null check; a null argument is stored as is.
   */
  public static void injectMModel(DesignerSchemeDetailPresenter instance,
      DesignerSchemeDetailModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMCommentModel(DesignerSchemeDetailPresenter instance,
      CustomCommentModel mCommentModel) {
    instance.mCommentModel = mCommentModel;
  }

  public static void injectMAdapter(DesignerSchemeDetailPresenter instance,
      DesignerSchemeDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
