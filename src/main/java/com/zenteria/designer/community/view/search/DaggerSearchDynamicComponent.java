/*
 * Builds an injector for the dynamic-search screen from one SearchDynamicModule and fills fields
 * on its fragment and its presenter. The Builder must receive the module before build(), which
 * stores it in the component. After that, each inject call asks the module, through the static
 * factory helpers, for values and writes them into the target. The fragment gets only its
 * presenter, while the presenter gets its model and adapter through a separate inject call.
 */
package com.zenteria.designer.community.view.search;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSearchDynamicComponent implements SearchDynamicComponent {
  /**
   * Set once by build() and never null, because the Builder rejects a null module and build()
   * refuses a missing one.
   */
  private final SearchDynamicModule searchDynamicModule;

  private DaggerSearchDynamicComponent(SearchDynamicModule searchDynamicModule) {
    this.searchDynamicModule = searchDynamicModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchDynamicFragment searchDynamicFragment) {
    injectSearchDynamicFragment(searchDynamicFragment);
  }

  @Override
  public void inject(SearchDynamicPresenter searchDynamicActivity) {
    injectSearchDynamicPresenter(searchDynamicActivity);
  }

  /**
   * Sets only the fragment's presenter. The presenter obtained here gets no model or adapter from
   * this step, so the caller must also pass it to inject(SearchDynamicPresenter) if it needs them.
   */
  private SearchDynamicFragment injectSearchDynamicFragment(SearchDynamicFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, SearchDynamicModule_ProvidePresenterFactory.providePresenter(searchDynamicModule));
    return instance;
  }

  private SearchDynamicPresenter injectSearchDynamicPresenter(SearchDynamicPresenter instance) {
    // The model is written before the adapter. Each call invokes the module methods again, so any
    // reuse of instances is up to the module.
    SearchDynamicPresenter_MembersInjector.injectMModel(instance, SearchDynamicModule_ProvideModelFactory.provideModel(searchDynamicModule));
    SearchDynamicPresenter_MembersInjector.injectMAllowAdapter(instance, SearchDynamicModule_ProvideAllowedAdapterFactory.provideAllowedAdapter(searchDynamicModule));
    return instance;
  }

  public static final class Builder {
    private SearchDynamicModule searchDynamicModule;

    private Builder() {
    }

    public Builder searchDynamicModule(SearchDynamicModule searchDynamicModule) {
      // A null module fails here with NullPointerException rather than later at build().
      this.searchDynamicModule = Preconditions.checkNotNull(searchDynamicModule);
      return this;
    }

    public SearchDynamicComponent build() {
      // Throws IllegalStateException if searchDynamicModule(...) was never called on this Builder.
      Preconditions.checkBuilderRequirement(searchDynamicModule, SearchDynamicModule.class);
      return new DaggerSearchDynamicComponent(searchDynamicModule);
    }
  }
}
