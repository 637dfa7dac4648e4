/*
 * Sets a ProblemFeecbackPresenter's mModel field, either from a Provider when injectMembers runs
 * or from a value passed to the static injectMModel, which DaggerProblemFeecbackComponent calls
 * directly.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemFeecbackPresenter_MembersInjector
    implements MembersInjector<ProblemFeecbackPresenter> {
  /**
   * Read once per injectMembers call, so each presenter gets whatever get() returns at that
   * moment.
   */
  private final Provider<ProblemFeecbackModel> mModelProvider;

  public ProblemFeecbackPresenter_MembersInjector(
      Provider<ProblemFeecbackModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ProblemFeecbackPresenter> create(
      Provider<ProblemFeecbackModel> mModelProvider) {
    return new ProblemFeecbackPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ProblemFeecbackPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ProblemFeecbackPresenter instance, ProblemFeecbackModel mModel) {
    // Writes the field directly, so mModel cannot be private; no null check is made here.
    instance.mModel = mModel;
  }
}
