/*
 * Injects both CourseMainFragment and SuccessActivity from a single CourseMainModule given to the
 * Builder. Both inject methods go through courseMainPresenter, which asks the module for a view
 * and a model and passes them to its providePresenter. Each inject call therefore builds a new
 * presenter, and a fragment and an activity injected by the same component share one only if the
 * module returns the same object.
 */
package com.zenteria.designer.course.main;

import com.zenteria.designer.course.purchase.SuccessActivity;
import com.zenteria.designer.course.purchase.SuccessActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCourseMainContract_Components implements CourseMainContract.Components {
  private final CourseMainModule courseMainModule;

  private DaggerCourseMainContract_Components(CourseMainModule courseMainModuleParam) {
    this.courseMainModule = courseMainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseMainFragment fragment) {
    injectCourseMainFragment(fragment);
  }

  @Override
  public void inject(SuccessActivity activity) {
    injectSuccessActivity(activity);
  }

  private CourseMainFragment injectCourseMainFragment(CourseMainFragment instance) {
    CourseMainFragment_MembersInjector.injectPresenter(instance, courseMainPresenter());
    return instance;
  }

  private SuccessActivity injectSuccessActivity(SuccessActivity instance) {
    // SuccessActivity's presenter field has the type CourseMainPresenter, so it is filled from
    // this main-course module and not from the purchase component.
    SuccessActivity_MembersInjector.injectPresenter(instance, courseMainPresenter());
    return instance;
  }

  private CourseMainPresenter courseMainPresenter() {
    return CourseMainModule_ProvidePresenterFactory.providePresenter(courseMainModule, CourseMainModule_ProvideViewFactory.provideView(courseMainModule), CourseMainModule_ProvideModelFactory.provideModel(courseMainModule));
  }

  public static final class Builder {
    private CourseMainModule courseMainModule;

    private Builder() {
    }

    public Builder courseMainModule(CourseMainModule courseMainModule) {
      this.courseMainModule = Preconditions.checkNotNull(courseMainModule);
      return this;
    }

    public CourseMainContract.Components build() {
      // build throws if courseMainModule was never set, so neither inject method can run without a
      // module.
      Preconditions.checkBuilderRequirement(courseMainModule, CourseMainModule.class);
      return new DaggerCourseMainContract_Components(courseMainModule);
    }
  }
}
