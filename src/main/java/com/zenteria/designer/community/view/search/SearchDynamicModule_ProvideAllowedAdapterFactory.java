/*
 * Supplies the CommonCommunityAdapter for the search screen by delegating to
 * SearchDynamicModule.provideAllowedAdapter(). It does this either through get() on an instance
 * bound to one module or through the static method the component calls directly.
 */
package com.zenteria.designer.community.view.search;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDynamicModule_ProvideAllowedAdapterFactory implements Factory<CommonCommunityAdapter> {
  private final SearchDynamicModule module;

  public SearchDynamicModule_ProvideAllowedAdapterFactory(SearchDynamicModule module) {
    this.module = module;
  }

  @Override
  public CommonCommunityAdapter get() {
    return provideAllowedAdapter(module);
  }

  public static SearchDynamicModule_ProvideAllowedAdapterFactory create(SearchDynamicModule module) {
    return new SearchDynamicModule_ProvideAllowedAdapterFactory(module);
  }

  public static CommonCommunityAdapter provideAllowedAdapter(SearchDynamicModule module) {
    // A null from the module method raises NullPointerException here, so presenters never receive
    // a null adapter through this path.
    return Preconditions.checkNotNullFromProvides(module.provideAllowedAdapter());
  }
}
