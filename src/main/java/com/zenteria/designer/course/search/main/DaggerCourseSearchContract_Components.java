/*
 * Connects a CourseSearchFragment to a presenter. build needs a CourseSearchModule, and each
 * inject call asks that module for a view and a model, passes both to its providePresenter and
 * stores the result in the fragment. Only the module is held, so providePresenter runs again on
 * every inject.
 */
package com.zenteria.designer.course.search.main;

import dagger.internal.Preconditions;

public final class DaggerCourseSearchContract_Components implements CourseSearchContract.Components {
  private final CourseSearchModule courseSearchModule;

  private DaggerCourseSearchContract_Components(CourseSearchModule courseSearchModuleParam) {
    this.courseSearchModule = courseSearchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseSearchFragment fragment) {
    injectCourseSearchFragment(fragment);
  }

  private CourseSearchPresenter courseSearchPresenter() {
    // Arguments run left to right, so provideView is called before provideModel each time.
    return CourseSearchModule_ProvidePresenterFactory.providePresenter(courseSearchModule, CourseSearchModule_ProvideViewFactory.provideView(courseSearchModule), CourseSearchModule_ProvideModelFactory.provideModel(courseSearchModule));
  }

  private CourseSearchFragment injectCourseSearchFragment(CourseSearchFragment instance) {
    CourseSearchFragment_MembersInjector.injectPresenter(instance, courseSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private CourseSearchModule courseSearchModule;

    private Builder() {
    }

    public Builder courseSearchModule(CourseSearchModule courseSearchModule) {
      this.courseSearchModule = Preconditions.checkNotNull(courseSearchModule);
      return this;
    }

    public CourseSearchContract.Components build() {
      // Throws IllegalStateException if courseSearchModule was never set on the builder.
      Preconditions.checkBuilderRequirement(courseSearchModule, CourseSearchModule.class);
      return new DaggerCourseSearchContract_Components(courseSearchModule);
    }
  }
}
