/*
 * Builds RookieFragment's presenter from a RookieModule and injects it. The Builder must be given
 * a non-null module before build() succeeds. inject() then asks the module for a view, then a
 * model, passes both to providePresenter, and assigns the result to the fragment's presenter
 * field.
 */
package com.zenteria.designer.course.rookie;

import dagger.internal.Preconditions;

public final class DaggerRookieContract_Components implements RookieContract.Components {
  private final RookieModule rookieModule;

  private DaggerRookieContract_Components(RookieModule rookieModuleParam) {
    this.rookieModule = rookieModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RookieFragment fragment) {
    injectRookieFragment(fragment);
  }

  /**
   * The module's provide methods run again on every call, so nothing is reused at this level:
   * injecting twice gives two separately provided presenters.
   */
  private RookiePresenter rookiePresenter() {
    return RookieModule_ProvidePresenterFactory.providePresenter(rookieModule, RookieModule_ProvideViewFactory.provideView(rookieModule), RookieModule_ProvideModelFactory.provideModel(rookieModule));
  }

  private RookieFragment injectRookieFragment(RookieFragment instance) {
    RookieFragment_MembersInjector.injectPresenter(instance, rookiePresenter());
    return instance;
  }

  public static final class Builder {
    private RookieModule rookieModule;

    private Builder() {
    }

    public Builder rookieModule(RookieModule rookieModule) {
      this.rookieModule = Preconditions.checkNotNull(rookieModule);
      return this;
    }

    public RookieContract.Components build() {
      Preconditions.checkBuilderRequirement(rookieModule, RookieModule.class);
      return new DaggerRookieContract_Components(rookieModule);
    }
  }
}
