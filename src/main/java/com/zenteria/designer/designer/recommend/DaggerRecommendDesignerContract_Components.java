/*
 * Wires a RecommendDesignerActivity to its presenter. The Builder takes the one required
 * RecommendDesignerModule. Each inject call asks that module for an activity and a model, builds a
 * presenter from them and writes it to the activity's presenter field. The activity given to the
 * presenter comes from the module's provideActivity, not from the object passed to inject.
 */
package com.zenteria.designer.designer.recommend;

import dagger.internal.Preconditions;

public final class DaggerRecommendDesignerContract_Components implements RecommendDesignerContract.Components {
  private final RecommendDesignerModule recommendDesignerModule;

  private DaggerRecommendDesignerContract_Components(
      RecommendDesignerModule recommendDesignerModuleParam) {
    this.recommendDesignerModule = recommendDesignerModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs afresh on every call, with nothing cached. The activity is resolved before the model, and
   * both are resolved before the module's presenter provider runs.
   */
  private RecommendDesignerPresenter recommendDesignerPresenter() {
    return RecommendDesignerModule_ProvidePresenterFactory.providePresenter(recommendDesignerModule, RecommendDesignerModule_ProvideActivityFactory.provideActivity(recommendDesignerModule), RecommendDesignerModule_ProvideModelFactory.provideModel(recommendDesignerModule));
  }

  @Override
  public void inject(RecommendDesignerActivity activity) {
    injectRecommendDesignerActivity(activity);
  }

  private RecommendDesignerActivity injectRecommendDesignerActivity(
      RecommendDesignerActivity instance) {
    RecommendDesignerActivity_MembersInjector.injectPresenter(instance, recommendDesignerPresenter());
    return instance;
  }

  public static final class Builder {
    private RecommendDesignerModule recommendDesignerModule;

    private Builder() {
    }

    public Builder recommendDesignerModule(RecommendDesignerModule recommendDesignerModule) {
      this.recommendDesignerModule = Preconditions.checkNotNull(recommendDesignerModule);
      return this;
    }

    public RecommendDesignerContract.Components build() {
      // Throws if recommendDesignerModule(...) was not set before build().
      Preconditions.checkBuilderRequirement(recommendDesignerModule, RecommendDesignerModule.class);
      return new DaggerRecommendDesignerContract_Components(recommendDesignerModule);
    }
  }
}
