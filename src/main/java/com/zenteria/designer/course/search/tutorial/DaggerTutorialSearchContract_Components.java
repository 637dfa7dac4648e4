/*
 * Connects a TutorialSearchFragment to a presenter built from one TutorialSearchModule. The
 * builder must receive that module before build. After that, each inject call asks the module for
 * a view, then a model, then a presenter made from both, and sets it on the fragment. The
 * component keeps no presenter of its own, so every inject call produces a presenter again through
 * the module.
 */
package com.zenteria.designer.course.search.tutorial;

import dagger.internal.Preconditions;

public final class DaggerTutorialSearchContract_Components implements TutorialSearchContract.Components {
  private final TutorialSearchModule tutorialSearchModule;

  private DaggerTutorialSearchContract_Components(
      TutorialSearchModule tutorialSearchModuleParam) {
    this.tutorialSearchModule = tutorialSearchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TutorialSearchFragment fragment) {
    injectTutorialSearchFragment(fragment);
  }

  private TutorialSearchPresenter tutorialSearchPresenter() {
    // The view is resolved before the model because Java evaluates arguments left to right.
    return TutorialSearchModule_ProvidePresenterFactory.providePresenter(tutorialSearchModule, TutorialSearchModule_ProvideViewFactory.provideView(tutorialSearchModule), TutorialSearchModule_ProvideModelFactory.provideModel(tutorialSearchModule));
  }

  private TutorialSearchFragment injectTutorialSearchFragment(TutorialSearchFragment instance) {
    TutorialSearchFragment_MembersInjector.injectPresenter(instance, tutorialSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private TutorialSearchModule tutorialSearchModule;

    private Builder() {
    }

    public Builder tutorialSearchModule(TutorialSearchModule tutorialSearchModule) {
      // A null argument throws at once, so build can only fail for a module that was never passed.
      this.tutorialSearchModule = Preconditions.checkNotNull(tutorialSearchModule);
      return this;
    }

    public TutorialSearchContract.Components build() {
      // Throws IllegalStateException when tutorialSearchModule was not set.
      Preconditions.checkBuilderRequirement(tutorialSearchModule, TutorialSearchModule.class);
      return new DaggerTutorialSearchContract_Components(tutorialSearchModule);
    }
  }
}
