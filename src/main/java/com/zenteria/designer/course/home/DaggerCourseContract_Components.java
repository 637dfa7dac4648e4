/*
 * Wires a CourseFragment to its presenter. The Builder requires a CourseModule. Each inject call
 * asks that module for a view and a model, passes both to its presenter method, and assigns the
 * result to the fragment's presenter field. Nothing is held except the module, so every injection
 * calls the module's three methods again.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Preconditions;

public final class DaggerCourseContract_Components implements CourseContract.Components {
  private final CourseModule courseModule;

  private DaggerCourseContract_Components(CourseModule courseModule) {
    this.courseModule = courseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the view, then the model, then the presenter from the single stored module. A null
   * from any module method throws before the fragment is changed.
   */
  private CoursePresenter coursePresenter() {
    return CourseModule_ProvidePresenterFactory.providePresenter(
        courseModule,
        CourseModule_ProvideViewFactory.provideView(courseModule),
        CourseModule_ProvideModelFactory.provideModel(courseModule));
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    injectCourseFragment(courseFragment);
  }

  private CourseFragment injectCourseFragment(CourseFragment instance) {
    CourseFragment_MembersInjector.injectPresenter(instance, coursePresenter());
    return instance;
  }

  public static final class Builder {
    private CourseModule courseModule;

    private Builder() {}

    public Builder courseModule(CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public CourseContract.Components build() {
      Preconditions.checkBuilderRequirement(courseModule, CourseModule.class);
      // Reached only when courseModule was set, because checkBuilderRequirement throws otherwise.
      return new DaggerCourseContract_Components(courseModule);
    }
  }
}
