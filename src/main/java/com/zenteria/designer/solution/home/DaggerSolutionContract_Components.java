/*
 * Builds the solution home fragment's presenter from a single SolutionModule and stores it in the
 * fragment. The module supplies the view and the model first, then receives both back in
 * providePresenter, so all three come from the same module. Each inject call asks the module
 * again, and the component keeps only the module.
 */
package com.zenteria.designer.solution.home;

import dagger.internal.Preconditions;

public final class DaggerSolutionContract_Components implements SolutionContract.Components {
  private final SolutionModule solutionModule;

  private DaggerSolutionContract_Components(SolutionModule solutionModuleParam) {
    this.solutionModule = solutionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SolutionPresenter solutionPresenter() {
    // Java evaluates the arguments left to right, so the view is fetched, then the model, then the
    // presenter. A null from any of the three provide calls throws.
    return SolutionModule_ProvidePresenterFactory.providePresenter(solutionModule, SolutionModule_ProvideViewFactory.provideView(solutionModule), SolutionModule_ProvideModelFactory.provideModel(solutionModule));
  }

  @Override
  public void inject(SolutionFragment in) {
    injectSolutionFragment(in);
  }

  private SolutionFragment injectSolutionFragment(SolutionFragment instance) {
    // Only the presenter field is set on the fragment.
    SolutionFragment_MembersInjector.injectPresenter(instance, solutionPresenter());
    return instance;
  }

  public static final class Builder {
    private SolutionModule solutionModule;

    private Builder() {
    }

    public Builder solutionModule(SolutionModule solutionModule) {
      this.solutionModule = Preconditions.checkNotNull(solutionModule);
      return this;
    }

    public SolutionContract.Components build() {
      // Throws IllegalStateException if solutionModule(...) was never called.
      Preconditions.checkBuilderRequirement(solutionModule, SolutionModule.class);
      return new DaggerSolutionContract_Components(solutionModule);
    }
  }
}
