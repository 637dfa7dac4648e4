/*
 * Supplies the search screen's presenter contract object from
 * SearchDynamicModule.providePresenter(). Both get() and the static providePresenter call the
 * module again on every request.
 */
package com.zenteria.designer.community.view.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDynamicModule_ProvidePresenterFactory implements Factory<SearchDynamicContact.Presenter> {
  private final SearchDynamicModule module;

  public SearchDynamicModule_ProvidePresenterFactory(SearchDynamicModule module) {
    this.module = module;
  }

  @Override
  public SearchDynamicContact.Presenter get() {
    return providePresenter(module);
  }

  public static SearchDynamicModule_ProvidePresenterFactory create(SearchDynamicModule module) {
    return new SearchDynamicModule_ProvidePresenterFactory(module);
  }

  public static SearchDynamicContact.Presenter providePresenter(SearchDynamicModule module) {
    // A null presenter from the module stops injection with NullPointerException before the
    // fragment's field is written.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
