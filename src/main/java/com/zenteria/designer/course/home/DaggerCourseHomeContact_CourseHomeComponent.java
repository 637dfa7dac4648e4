/*
 * Wires a CourseHomeFragment to its presenter. The Builder requires a CourseHomeModule. Injecting
 * a fragment asks that module for a presenter and stores it in the fragment's mPresenter field.
 * Only the module is kept, so each fragment injection calls the module again.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Preconditions;

public final class DaggerCourseHomeContact_CourseHomeComponent implements CourseHomeContact.CourseHomeComponent {
  private final CourseHomeModule courseHomeModule;

  private DaggerCourseHomeContact_CourseHomeComponent(CourseHomeModule courseHomeModule) {
    this.courseHomeModule = courseHomeModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseHomeFragment courseHomeFragment) {
    injectCourseHomeFragment(courseHomeFragment);
  }

  @Override
  public void inject(CourseHomePresenter courseHomePresenter) {
  }

  private CourseHomeFragment injectCourseHomeFragment(CourseHomeFragment instance) {
    // The static factory method throws on a null presenter, so the field is set only with a
    // non-null value.
    CourseHomeFragment_MembersInjector.injectMPresenter(instance, CourseHomeModule_ProvidePresenterFactory.providePresenter(courseHomeModule));
    return instance;
  }

  public static final class Builder {
    private CourseHomeModule courseHomeModule;

    private Builder() {
    }

    public Builder courseHomeModule(CourseHomeModule courseHomeModule) {
      this.courseHomeModule = Preconditions.checkNotNull(courseHomeModule);
      return this;
    }

    public CourseHomeContact.CourseHomeComponent build() {
      // Fails when courseHomeModule was never supplied, so the courseHomeModule setter must be
      // called before build.
      Preconditions.checkBuilderRequirement(courseHomeModule, CourseHomeModule.class);
      return new DaggerCourseHomeContact_CourseHomeComponent(courseHomeModule);
    }
  }
}
