/*
 * Sets the mModel and mAdapter fields of a MyAttentionPresenter. injectMembers draws one value
 * from each stored Provider per call, while the component calls the two static setters with values
 * taken straight from the module.
 */
package com.zenteria.designer.work.myattention;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionPresenter_MembersInjector implements MembersInjector<MyAttentionPresenter> {
  private final Provider<MyAttentionModel> mModelProvider;

  private final Provider<MyAttentionAdapter> mAdapterProvider;

  public MyAttentionPresenter_MembersInjector(Provider<MyAttentionModel> mModelProvider,
      Provider<MyAttentionAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyAttentionPresenter> create(
      Provider<MyAttentionModel> mModelProvider, Provider<MyAttentionAdapter> mAdapterProvider) {
    return new MyAttentionPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyAttentionPresenter instance) {
    // Model is injected before adapter; if the model provider throws, the adapter is left unset.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(MyAttentionPresenter instance, MyAttentionModel mModel) {
    // Direct field writes, so mModel and mAdapter cannot be private.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(MyAttentionPresenter instance, MyAttentionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
