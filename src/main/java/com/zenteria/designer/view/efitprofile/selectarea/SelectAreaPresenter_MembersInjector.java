/*
 * Fills a SelectAreaPresenter's mModel and mAdapter fields. injectMembers pulls one value from
 * each stored Provider, while the static injectors take values the caller passes in; the component
 * uses these static injectors directly.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaPresenter_MembersInjector implements MembersInjector<SelectAreaPresenter> {
  private final Provider<SelectAreaModel> mModelProvider;

  private final Provider<SelectAreaAdapter> mAdapterProvider;

  public SelectAreaPresenter_MembersInjector(Provider<SelectAreaModel> mModelProvider,
      Provider<SelectAreaAdapter> mAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SelectAreaPresenter> create(
      Provider<SelectAreaModel> mModelProvider, Provider<SelectAreaAdapter> mAdapterProvider) {
    return new SelectAreaPresenter_MembersInjector(mModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SelectAreaPresenter instance) {
    // The model is set before the adapter, and each Provider is called once per injection, so the
    // values are fetched when the presenter is injected.
    injectMModel(instance, mModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModel(SelectAreaPresenter instance, SelectAreaModel mModel) {
    // Plain field write with no null check; mModel must be visible within this package.
    instance.mModel = mModel;
  }

  public static void injectMAdapter(SelectAreaPresenter instance, SelectAreaAdapter mAdapter) {
    // Overwrites any adapter already in the field; calling this again replaces it.
    instance.mAdapter = mAdapter;
  }
}
