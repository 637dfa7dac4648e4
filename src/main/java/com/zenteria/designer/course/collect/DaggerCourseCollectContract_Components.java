/*
 * Injects presenters into CourseCollectFragment and CourseCollectSearchFragment from one
 * CourseCollectModule, which is given through the nested Builder. Each inject call builds a
 * presenter through courseCollectPresenter. That method asks the module for a view, then a model,
 * then the presenter, and this component keeps nothing between calls.
 */
package com.zenteria.designer.course.collect;

import dagger.internal.Preconditions;

public final class DaggerCourseCollectContract_Components implements CourseCollectContract.Components {
  private final CourseCollectModule courseCollectModule;

  private DaggerCourseCollectContract_Components(CourseCollectModule courseCollectModuleParam) {
    this.courseCollectModule = courseCollectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseCollectFragment fragment) {
    injectCourseCollectFragment(fragment);
  }

  /**
   * Arguments run left to right, so the module's provideView is called before provideModel, and
   * only then providePresenter. A null from any of the three throws a NullPointerException.
   */
  private CourseCollectPresenter courseCollectPresenter() {
    return CourseCollectModule_ProvidePresenterFactory.providePresenter(courseCollectModule, CourseCollectModule_ProvideViewFactory.provideView(courseCollectModule), CourseCollectModule_ProvideModelFactory.provideModel(courseCollectModule));
  }

  private CourseCollectFragment injectCourseCollectFragment(CourseCollectFragment instance) {
    // Calls courseCollectPresenter again for each fragment, so the module is asked once more on
    // every inject.
    CourseCollectFragment_MembersInjector.injectPresenter(instance, courseCollectPresenter());
    return instance;
  }

  @Override
  public void inject(CourseCollectSearchFragment fragment) {
    injectCourseCollectSearchFragment(fragment);
  }

  private CourseCollectSearchFragment injectCourseCollectSearchFragment(CourseCollectSearchFragment instance) {
    CourseCollectSearchFragment_MembersInjector.injectPresenter(instance, courseCollectPresenter());
    return instance;
  }

  public static final class Builder {
    private CourseCollectModule courseCollectModule;

    private Builder() {
    }

    public Builder courseCollectModule(CourseCollectModule courseCollectModule) {
      // Rejects a null module at once, so the failure shows at this setter and not at build time.
      this.courseCollectModule = Preconditions.checkNotNull(courseCollectModule);
      return this;
    }

    public CourseCollectContract.Components build() {
      // Throws an IllegalStateException if courseCollectModule was never set, because the
      // component has no module to fall back on.
      Preconditions.checkBuilderRequirement(courseCollectModule, CourseCollectModule.class);
      return new DaggerCourseCollectContract_Components(courseCollectModule);
    }
  }
}
