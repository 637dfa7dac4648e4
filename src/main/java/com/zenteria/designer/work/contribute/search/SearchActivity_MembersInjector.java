/*
 * Sets the ContributePresenter field of a SearchActivity for Dagger, reusing the contribute
 * screen's presenter type. injectMembers pulls a presenter from the provider, while the static
 * injectPresenter takes a ready instance.
 */
package com.zenteria.designer.work.contribute.search;

import com.zenteria.designer.work.contribute.ContributePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ContributePresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<ContributePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ContributePresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, ContributePresenter presenter) {
    // Assigns the field directly, so it must stay visible to this package; any earlier value is
    // replaced.
    instance.presenter = presenter;
  }
}
