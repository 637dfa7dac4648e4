/*
 * Sets the poster search screen's presenter field to a PosterPresenter, so this search screen is
 * driven by the same presenter type as the poster screen.
 */
package com.zenteria.designer.work.poster.search;

import com.zenteria.designer.work.poster.PosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PosterPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<PosterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<PosterPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter is obtained for each injection, not when this injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, PosterPresenter presenter) {
    // Assigns the field directly, so SearchActivity.presenter must be visible from this package,
    // and no null check is made.
    instance.presenter = presenter;
  }
}
