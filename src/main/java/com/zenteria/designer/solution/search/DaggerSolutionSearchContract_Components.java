/*
 * Wires the solution search fragment from one required module. Each inject call builds a presenter
 * by first asking the module for the view and the model, then passing both to the module's
 * presenter method. The result is stored in the fragment's presenter field.
 */
package com.zenteria.designer.solution.search;

import dagger.internal.Preconditions;

public final class DaggerSolutionSearchContract_Components implements SolutionSearchContract.Components {
  private final SolutionSearchModule solutionSearchModule;

  private DaggerSolutionSearchContract_Components(Builder builder) {
    this.solutionSearchModule = builder.solutionSearchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java evaluates the arguments left to right, so provideView runs before provideModel. Both are
   * requested anew on every call and nothing is cached, so two injections build two presenters.
   */
  private SolutionSearchPresenter solutionSearchPresenter() {
    return SolutionSearchModule_ProvidePresenterFactory.providePresenter(solutionSearchModule,
        SolutionSearchModule_ProvideViewFactory.provideView(solutionSearchModule),
        SolutionSearchModule_ProvideModelFactory.provideModel(solutionSearchModule));
  }

  @Override
  public void inject(SolutionSearchFragment solutionSearchFragment) {
    injectSolutionSearchFragment(solutionSearchFragment);
  }

  private SolutionSearchFragment injectSolutionSearchFragment(
      SolutionSearchFragment instance) {
    SolutionSearchFragment_MembersInjector.injectPresenter(instance, solutionSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SolutionSearchModule solutionSearchModule;

    private Builder() {
    }

    public Builder solutionSearchModule(SolutionSearchModule solutionSearchModule) {
      this.solutionSearchModule = Preconditions.checkNotNull(solutionSearchModule);
      return this;
    }

    public SolutionSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(solutionSearchModule, SolutionSearchModule.class);
      return new DaggerSolutionSearchContract_Components(this);
    }
  }
}
