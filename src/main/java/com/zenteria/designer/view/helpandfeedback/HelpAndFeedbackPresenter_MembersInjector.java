/*
 * Fills a HelpAndFeedbackPresenter's mModel and mAdapter fields. injectMembers draws one value
 * from each stored Provider, while the static injectors take values supplied by the caller; the
 * component calls these static injectors directly.
 */
package com.zenteria.designer.view.helpandfeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFeedbackPresenter_MembersInjector implements MembersInjector<HelpAndFeedbackPresenter> {
  private final Provider<HelpAndFeedbackModel> mModelProvider;

  private final Provider<CommonQuestionAdapter> mAdapterProvider;

  public HelpAndFeedbackPresenter_MembersInjector(Provider<HelpAndFeedbackModel> mModelProvider,
      Provider<CommonQuestionAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HelpAndFeedbackPresenter> create(
      Provider<HelpAndFeedbackModel> mModelProvider,
      Provider<CommonQuestionAdapter> mAdapterProvider) {
    return new HelpAndFeedbackPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HelpAndFeedbackPresenter instance) {
    // The model is injected before the adapter, and each Provider is asked once per injection, so
    // values are fetched when injection happens and not when the injector is created.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(HelpAndFeedbackPresenter instance,
      HelpAndFeedbackModel mModel) {
    // Direct field write with no null check; mModel must be visible within this package.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(HelpAndFeedbackPresenter instance,
      CommonQuestionAdapter mAdapter) {
    // Replaces any adapter already held, so injecting the same presenter twice leaves the second
    // adapter in place.
    instance.mAdapter = mAdapter;
  }
}
