/*
 * Wires the problem-feedback screen: the Builder requires a ProblemFeecbackModule, and the built
 * component sets a ProblemFeecbackFragment's presenter and a ProblemFeecbackPresenter's model by
 * calling the module through the static factory methods. The fragment and the presenter are
 * injected by separate calls, and nothing is cached, so each call asks the module afresh.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerProblemFeecbackComponent implements ProblemFeecbackComponent {
  private final ProblemFeecbackModule problemFeecbackModule;

  private DaggerProblemFeecbackComponent(ProblemFeecbackModule problemFeecbackModule) {
    this.problemFeecbackModule = problemFeecbackModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProblemFeecbackFragment fragment) {
    injectProblemFeecbackFragment(fragment);
  }

  @Override
  public void inject(ProblemFeecbackPresenter mProblemFeecbackPresenter) {
    injectProblemFeecbackPresenter(mProblemFeecbackPresenter);
  }

  private ProblemFeecbackFragment injectProblemFeecbackFragment(ProblemFeecbackFragment instance) {
    // Goes through BaseMvpFragment_MembersInjector, because the presenter field lives on the
    // shared fragment base class.
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, ProblemFeecbackModule_ProvidePresenterFactory.providePresenter(problemFeecbackModule));
    return instance;
  }

  private ProblemFeecbackPresenter injectProblemFeecbackPresenter(
      ProblemFeecbackPresenter instance) {
    ProblemFeecbackPresenter_MembersInjector.injectMModel(
        instance, ProblemFeecbackModule_ProvideModelFactory.provideModel(problemFeecbackModule));
    return instance;
  }

  public static final class Builder {
    private ProblemFeecbackModule problemFeecbackModule;

    private Builder() {}

    public Builder problemFeecbackModule(ProblemFeecbackModule problemFeecbackModule) {
      // A null module throws here, at the setter call.
      this.problemFeecbackModule = Preconditions.checkNotNull(problemFeecbackModule);
      return this;
    }

    /**
     * Throws IllegalStateException when problemFeecbackModule(...) was never called, since there
     * is no default module.
     */
    public ProblemFeecbackComponent build() {
      Preconditions.checkBuilderRequirement(problemFeecbackModule, ProblemFeecbackModule.class);
      return new DaggerProblemFeecbackComponent(problemFeecbackModule);
    }
  }
}
