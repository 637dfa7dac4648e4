/*
 * Sets the upload search screen's presenter field to an UploadPresenter, so this search screen
 * uses the upload screen's presenter type rather than its own.
 */
package com.zenteria.designer.work.upload.search;

import com.zenteria.designer.work.upload.UploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<UploadPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<UploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<UploadPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A presenter is requested on each injection, not when this injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, UploadPresenter presenter) {
    // The field is written directly, so it must be visible from this package, and the presenter is
    // not checked for null.
    instance.presenter = presenter;
  }
}
