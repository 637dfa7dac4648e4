/*
 * Fills a MyFeedbackPresenter's mModel and mAdapter fields, either from two Providers when
 * injectMembers runs or from values passed to the static injectors, which
 * DaggerMyFeedbackComponent calls one after the other.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedbackPresenter_MembersInjector
    implements MembersInjector<MyFeedbackPresenter> {
  private final Provider<MyFeedbackModel> mModelProvider;

  private final Provider<MyFeedbackAdapter> mAdapterProvider;

  public MyFeedbackPresenter_MembersInjector(
      Provider<MyFeedbackModel> mModelProvider, Provider<MyFeedbackAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyFeedbackPresenter> create(
      Provider<MyFeedbackModel> mModelProvider, Provider<MyFeedbackAdapter> mAdapterProvider) {
    return new MyFeedbackPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyFeedbackPresenter instance) {
    // The model is written before the adapter; if the model provider throws, the adapter is left
    // unset.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(MyFeedbackPresenter instance, MyFeedbackModel mModel) {
    // Direct field write, so mModel cannot be private; null is not checked.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyFeedbackPresenter instance, MyFeedbackAdapter mAdapter) {
    // Same direct write for mAdapter, which likewise cannot be private.
    instance.mAdapter = mAdapter;
  }
}
