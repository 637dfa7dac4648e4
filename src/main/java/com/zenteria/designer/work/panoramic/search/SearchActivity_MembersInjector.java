/*
 * Assigns a PanoramicPresenter to the presenter field of the panoramic SearchActivity.
 * DaggerPanoramicContract_Components calls the static injectPresenter with a presenter it builds.
 * create plus injectMembers gives the same write backed by a Provider.
 */
package com.zenteria.designer.work.panoramic.search;

import com.zenteria.designer.work.panoramic.PanoramicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PanoramicPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<PanoramicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<PanoramicPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // There is one get() per call, so whether screens share a presenter depends entirely on the
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, PanoramicPresenter presenter) {
    instance.presenter = presenter;
  }
}
