/*
 * Builds the tutorial content screen's objects from one TutorialContentModule and fills the
 * presenter field of a TutorialContentActivity. A caller obtains a Builder, hands it the module,
 * calls build, then calls inject on the activity. Each inject call asks the module anew for a
 * view, then a model, then a presenter built from both, and nothing is cached here.
 */
package com.zenteria.designer.course.tutorial.content;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTutorialContentContract_Components implements TutorialContentContract.Components {
  private final TutorialContentModule tutorialContentModule;

  private DaggerTutorialContentContract_Components(TutorialContentModule tutorialContentModuleParam) {
    this.tutorialContentModule = tutorialContentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Java evaluates arguments left to right, so the module's view is requested before its model. A
  // null from any of the three module methods ends in a NullPointerException.
  private TutorialContentPresenter getTutorialContentPresenter() {
    return TutorialContentModule_ProvidePresenterFactory.providePresenter(tutorialContentModule, TutorialContentModule_ProvideViewFactory.provideView(tutorialContentModule), TutorialContentModule_ProvideModelFactory.provideModel(tutorialContentModule));
  }

  @Override
  public void inject(TutorialContentActivity activity) {
    injectTutorialContentActivity(activity);
  }

  private TutorialContentActivity injectTutorialContentActivity(TutorialContentActivity instance) {
    TutorialContentActivity_MembersInjector.injectPresenter(instance, getTutorialContentPresenter());
    return instance;
  }

  public static final class Builder {
    private TutorialContentModule tutorialContentModule;

    private Builder() {
    }

    public Builder tutorialContentModule(TutorialContentModule tutorialContentModule) {
      this.tutorialContentModule = Preconditions.checkNotNull(tutorialContentModule);
      return this;
    }

    public TutorialContentContract.Components build() {
      Preconditions.checkBuilderRequirement(tutorialContentModule, TutorialContentModule.class);
      return new DaggerTutorialContentContract_Components(tutorialContentModule);
    }
  }
}
