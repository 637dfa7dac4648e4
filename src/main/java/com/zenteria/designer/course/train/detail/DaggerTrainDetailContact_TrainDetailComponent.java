/*
 * Injects only a presenter into a TrainDetailActivity, using one TrainDetailModule passed through
 * the nested builder. The builder rejects a null module, and build will not run without one. Each
 * inject asks the module again for view, model and presenter, then writes the presenter through
 * TrainDetailActivity_MembersInjector.
 */
package com.zenteria.designer.course.train.detail;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTrainDetailContact_TrainDetailComponent implements TrainDetailContact.TrainDetailComponent {
  private final TrainDetailModule trainDetailModule;

  private DaggerTrainDetailContact_TrainDetailComponent(TrainDetailModule trainDetailModuleParam) {
    this.trainDetailModule = trainDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // View and model both come from the same module and go straight into its providePresenter. None
  // of the three is kept between injections.
  private TrainDetailContact.Presenter presenter() {
    return TrainDetailModule_ProvidePresenterFactory.providePresenter(trainDetailModule, TrainDetailModule_ProvideViewFactory.provideView(trainDetailModule), TrainDetailModule_ProvideModelFactory.provideModel(trainDetailModule));
  }

  @Override
  public void inject(TrainDetailActivity activity) {
    injectTrainDetailActivity(activity);
  }

  // Returns the same instance it received, after only its presenter field has been set.
  private TrainDetailActivity injectTrainDetailActivity(TrainDetailActivity instance) {
    TrainDetailActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private TrainDetailModule trainDetailModule;

    private Builder() {
    }

    public Builder trainDetailModule(TrainDetailModule trainDetailModule) {
      this.trainDetailModule = Preconditions.checkNotNull(trainDetailModule);
      return this;
    }

    /**
     * Throws IllegalStateException if trainDetailModule was never set on this builder.
     */
    public TrainDetailContact.TrainDetailComponent build() {
      Preconditions.checkBuilderRequirement(trainDetailModule, TrainDetailModule.class);
      return new DaggerTrainDetailContact_TrainDetailComponent(trainDetailModule);
    }
  }
}
