/*
 * Injects a CourseLiveFragment from one CourseLiveModule supplied through the Builder. Each inject
 * call builds a new presenter by asking the module for a view and a model, hands both to its
 * providePresenter, and stores the result in the fragment. This component keeps no presenter
 * between calls.
 */
package com.zenteria.designer.course.live;

import dagger.internal.Preconditions;

public final class DaggerCourseLiveContract_Components implements CourseLiveContract.Components {
  private final CourseLiveModule courseLiveModule;

  private DaggerCourseLiveContract_Components(CourseLiveModule courseLiveModuleParam) {
    this.courseLiveModule = courseLiveModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseLiveFragment fragment) {
    injectCourseLiveFragment(fragment);
  }

  private CourseLiveFragment injectCourseLiveFragment(CourseLiveFragment instance) {
    CourseLiveFragment_MembersInjector.injectPresenter(instance, courseLivePresenter());
    return instance;
  }

  private CourseLivePresenter courseLivePresenter() {
    // The view is obtained before the model, and all three calls use the same module held by this
    // component.
    return CourseLiveModule_ProvidePresenterFactory.providePresenter(courseLiveModule, CourseLiveModule_ProvideViewFactory.provideView(courseLiveModule), CourseLiveModule_ProvideModelFactory.provideModel(courseLiveModule));
  }

  public static final class Builder {
    private CourseLiveModule courseLiveModule;

    private Builder() {
    }

    public Builder courseLiveModule(CourseLiveModule courseLiveModule) {
      this.courseLiveModule = Preconditions.checkNotNull(courseLiveModule);
      return this;
    }

    public CourseLiveContract.Components build() {
      // build throws here if courseLiveModule was never called; the setter itself already rejects
      // a null module.
      Preconditions.checkBuilderRequirement(courseLiveModule, CourseLiveModule.class);
      return new DaggerCourseLiveContract_Components(courseLiveModule);
    }
  }
}
