/*
 * Sets the mModel field of a CommonProblemDetailPresenter, either from a Provider when
 * injectMembers runs or from a value passed to the static injectMModel, which the component calls
 * directly.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemDetailPresenter_MembersInjector
    implements MembersInjector<CommonProblemDetailPresenter> {
  /**
   * Read once per injectMembers call, so each presenter gets whatever get() returns at that
   * moment.
   */
  private final Provider<CommonProblemDetailModel> mModelProvider;

  public CommonProblemDetailPresenter_MembersInjector(
      Provider<CommonProblemDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CommonProblemDetailPresenter> create(
      Provider<CommonProblemDetailModel> mModelProvider) {
    return new CommonProblemDetailPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CommonProblemDetailPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(
      CommonProblemDetailPresenter instance, CommonProblemDetailModel mModel) {
    // Writes the field directly, so mModel cannot be private; no null check is made here.
    instance.mModel = mModel;
  }
}
