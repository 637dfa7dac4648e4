/*
 * Builds the solution collect component from a required SolutionCollectModule and fills a
 * fragment's presenter field. For each inject call, the module first yields a model and a view,
 * and then its providePresenter receives both to make the presenter. Nothing is kept between
 * calls, so every injection runs the whole chain again.
 */
package com.zenteria.designer.solution.collect;

import dagger.internal.Preconditions;

public final class DaggerSolutionCollectContract_Components implements SolutionCollectContract.Components {
  private final SolutionCollectModule solutionCollectModule;

  private DaggerSolutionCollectContract_Components(SolutionCollectModule solutionCollectModule) {
    this.solutionCollectModule = solutionCollectModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SolutionCollectPresenter solutionCollectPresenter() {
    // Java evaluates arguments left to right, so the model is requested before the view. If either
    // one comes back null, checkNotNullFromProvides throws before providePresenter is reached.
    return SolutionCollectModule_ProvidePresenterFactory.providePresenter(solutionCollectModule, SolutionCollectModule_ProvideModelFactory.provideModel(solutionCollectModule), SolutionCollectModule_ProvideViewFactory.provideView(solutionCollectModule));
  }

  @Override
  public void inject(SolutionCollectFragment fragment) {
    injectSolutionCollectFragment(fragment);
  }

  private SolutionCollectFragment injectSolutionCollectFragment(SolutionCollectFragment instance) {
    // The presenter is assembled inside this call and then assigned to the fragment's presenter
    // field.
    SolutionCollectFragment_MembersInjector.injectPresenter(instance, solutionCollectPresenter());
    return instance;
  }

  public static final class Builder {
    private SolutionCollectModule solutionCollectModule;

    private Builder() {
    }

    public Builder solutionCollectModule(SolutionCollectModule solutionCollectModule) {
      // A null module is rejected at once, when it is supplied.
      this.solutionCollectModule = Preconditions.checkNotNull(solutionCollectModule);
      return this;
    }

    public SolutionCollectContract.Components build() {
      // Throws IllegalStateException if solutionCollectModule(...) was never called.
      Preconditions.checkBuilderRequirement(solutionCollectModule, SolutionCollectModule.class);
      return new DaggerSolutionCollectContract_Components(solutionCollectModule);
    }
  }
}
