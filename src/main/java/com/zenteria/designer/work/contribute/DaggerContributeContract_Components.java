/*
 * Wires ContributeActivity and SearchActivity to presenters built from the one ContributeModule
 * supplied through the Builder. Each inject call builds a new presenter: it asks the module for a
 * view, then a model, passes both to providePresenter, and stores the result through that
 * activity's members injector. No presenter is cached, so two activities share one only if the
 * module itself returns the same instance.
 */
package com.zenteria.designer.work.contribute;

import com.zenteria.designer.work.contribute.search.SearchActivity;
import com.zenteria.designer.work.contribute.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerContributeContract_Components implements ContributeContract.Components {
  private final ContributeModule contributeModule;

  private DaggerContributeContract_Components(ContributeModule contributeModuleParam) {
    this.contributeModule = contributeModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are evaluated left to right, so provideView runs before provideModel on every call.
   */
  private ContributePresenter contributePresenter() {
    return ContributeModule_ProvidePresenterFactory.providePresenter(contributeModule, ContributeModule_ProvideViewFactory.provideView(contributeModule), ContributeModule_ProvideModelFactory.provideModel(contributeModule));
  }

  @Override
  public void inject(ContributeActivity activity) {
    injectContributeActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private ContributeActivity injectContributeActivity(ContributeActivity instance) {
    ContributeActivity_MembersInjector.injectPresenter(instance, contributePresenter());
    return instance;
  }

  /**
   * SearchActivity also receives a ContributePresenter, built the same way as for
   * ContributeActivity.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, contributePresenter());
    return instance;
  }

  public static final class Builder {
    private ContributeModule contributeModule;

    private Builder() {
    }

    public Builder contributeModule(ContributeModule contributeModule) {
      this.contributeModule = Preconditions.checkNotNull(contributeModule);
      return this;
    }

    public ContributeContract.Components build() {
      // build throws IllegalStateException if contributeModule was never called, and the setter
      // already rejects null, so a built component always holds a module.
      Preconditions.checkBuilderRequirement(contributeModule, ContributeModule.class);
      return new DaggerContributeContract_Components(contributeModule);
    }
  }
}
