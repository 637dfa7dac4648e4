/*
 * Fills the mModel and mAdapter fields of an AttentionPresenter. It can take them from two stored
 * Providers through injectMembers. The attention component skips the providers and calls the
 * static setters with values straight from AttentionModule.
 */
package com.zenteria.designer.work.attention;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionPresenter_MembersInjector implements MembersInjector<AttentionPresenter> {
  private final Provider<AttentionModel> mModelProvider;

  private final Provider<AttentionAdapter> mAdapterProvider;

  public AttentionPresenter_MembersInjector(Provider<AttentionModel> mModelProvider,
      Provider<AttentionAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AttentionPresenter> create(Provider<AttentionModel> mModelProvider,
      Provider<AttentionAdapter> mAdapterProvider) {
    return new AttentionPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AttentionPresenter instance) {
    // Sets the model before the adapter, and asks each provider once per call; if the adapter
    // provider throws, the model is already set.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field writes: they need mModel and mAdapter to be visible from this package, and they
   * do no null check.
   */
  public static void injectMModel(AttentionPresenter instance, AttentionModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAdapter(AttentionPresenter instance, AttentionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
