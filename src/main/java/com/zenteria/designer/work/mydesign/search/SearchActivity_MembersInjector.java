/*
 * Sets the presenter field of a SearchActivity to a MyDesignPresenter. The create and
 * injectMembers route, backed by a Provider, and the static injectPresenter, which takes a ready
 * presenter, both end in the same field write.
 */
package com.zenteria.designer.work.mydesign.search;

import com.zenteria.designer.work.mydesign.MyDesignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<MyDesignPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<MyDesignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<MyDesignPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() is called once per injection, so the Provider passed to create decides whether
    // activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, MyDesignPresenter presenter) {
    instance.presenter = presenter;
  }
}
