/*
 * Supplies the SearchDynamicModel by asking the module's provideModel() on each request, either
 * via get() on an instance holding the module or via the static helper.
 */
package com.zenteria.designer.community.view.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDynamicModule_ProvideModelFactory implements Factory<SearchDynamicModel> {
  private final SearchDynamicModule module;

  public SearchDynamicModule_ProvideModelFactory(SearchDynamicModule module) {
    this.module = module;
  }

  @Override
  public SearchDynamicModel get() {
    return provideModel(module);
  }

  public static SearchDynamicModule_ProvideModelFactory create(SearchDynamicModule module) {
    return new SearchDynamicModule_ProvideModelFactory(module);
  }

  public static SearchDynamicModel provideModel(SearchDynamicModule module) {
    // Rejects a null result from the module with NullPointerException before any field is written.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
