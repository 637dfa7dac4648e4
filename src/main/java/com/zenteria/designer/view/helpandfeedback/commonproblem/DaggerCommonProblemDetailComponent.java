/*
 * Wires the common-problem detail screen: the Builder takes a required CommonProblemDetailModule,
 * and the built component fills a CommonProblemDetailActivity's presenter and a
 * CommonProblemDetailPresenter's model by calling the module through the static factory methods.
 * The activity and the presenter are injected by separate inject calls, so the presenter gets its
 * model only if its own inject is also called. Nothing is cached, and each inject asks the module
 * anew.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommonProblemDetailComponent implements CommonProblemDetailComponent {
  /**
   * Shared by both inject paths; it is set once and is never null, because build() refuses to run
   * without a module.
   */
  private final CommonProblemDetailModule commonProblemDetailModule;

  private DaggerCommonProblemDetailComponent(CommonProblemDetailModule commonProblemDetailModule) {
    this.commonProblemDetailModule = commonProblemDetailModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommonProblemDetailActivity activity) {
    injectCommonProblemDetailActivity(activity);
  }

  @Override
  public void inject(CommonProblemDetailPresenter mCommonProblemDetailPresenter) {
    injectCommonProblemDetailPresenter(mCommonProblemDetailPresenter);
  }

  private CommonProblemDetailActivity injectCommonProblemDetailActivity(
      CommonProblemDetailActivity instance) {
    // Assigns through BaseMvpActivity_MembersInjector, because the presenter field belongs to the
    // shared activity base class.
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance,
        CommonProblemDetailModule_ProvidePresenterFactory.providePresenter(
            commonProblemDetailModule));
    return instance;
  }

  private CommonProblemDetailPresenter injectCommonProblemDetailPresenter(
      CommonProblemDetailPresenter instance) {
    CommonProblemDetailPresenter_MembersInjector.injectMModel(
        instance,
        CommonProblemDetailModule_ProvideModelFactory.provideModel(commonProblemDetailModule));
    return instance;
  }

  public static final class Builder {
    private CommonProblemDetailModule commonProblemDetailModule;

    private Builder() {}

    public Builder commonProblemDetailModule(CommonProblemDetailModule commonProblemDetailModule) {
      this.commonProblemDetailModule = Preconditions.checkNotNull(commonProblemDetailModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when commonProblemDetailModule(...) was
     * never called, since the module has no default.
     */
    public CommonProblemDetailComponent build() {
      Preconditions.checkBuilderRequirement(
          commonProblemDetailModule, CommonProblemDetailModule.class);
      return new DaggerCommonProblemDetailComponent(commonProblemDetailModule);
    }
  }
}
