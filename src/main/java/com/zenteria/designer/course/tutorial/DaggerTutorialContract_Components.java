/*
 * Injects a TutorialPresenter into a TutorialFragment, using one TutorialModule passed through the
 * nested builder. The presenter is typed as the concrete TutorialPresenter, not a contract
 * interface. Each inject rebuilds view, model and presenter from the module and assigns the
 * presenter through TutorialFragment_MembersInjector.
 */
package com.zenteria.designer.course.tutorial;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTutorialContract_Components implements TutorialContract.Components {
  private final TutorialModule tutorialModule;

  private DaggerTutorialContract_Components(TutorialModule tutorialModuleParam) {
    this.tutorialModule = tutorialModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // View and model both come from tutorialModule and are fed straight into its providePresenter;
  // each result is null-checked by its factory.
  private TutorialPresenter tutorialPresenter() {
    return TutorialModule_ProvidePresenterFactory.providePresenter(tutorialModule, TutorialModule_ProvideViewFactory.provideView(tutorialModule), TutorialModule_ProvideModelFactory.provideModel(tutorialModule));
  }

  @Override
  public void inject(TutorialFragment fragment) {
    injectTutorialFragment(fragment);
  }

  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    TutorialFragment_MembersInjector.injectPresenter(instance, tutorialPresenter());
    return instance;
  }

  public static final class Builder {
    private TutorialModule tutorialModule;

    private Builder() {
    }

    public Builder tutorialModule(TutorialModule tutorialModule) {
      this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
      return this;
    }

    /**
     * Throws IllegalStateException if tutorialModule was never set, because the component cannot
     * build a presenter without it.
     */
    public TutorialContract.Components build() {
      Preconditions.checkBuilderRequirement(tutorialModule, TutorialModule.class);
      return new DaggerTutorialContract_Components(tutorialModule);
    }
  }
}
