/*
 * Holds one CourseChildCommentModule and injects two targets from it. The dialog gets a presenter
 * from the module's providePresenter. A presenter passed to the second inject overload gets a
 * model and an adapter. The overloads do not call each other, so this component fills a
 * presenter's fields only when that presenter is itself passed to the second overload.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import dagger.internal.Preconditions;

public final class DaggerCourseChildCommentComponent implements CourseChildCommentComponent {
  private final CourseChildCommentModule courseChildCommentModule;

  private DaggerCourseChildCommentComponent(Builder builder) {
    this.courseChildCommentModule = builder.courseChildCommentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseChildCommentDialog dialog) {
    injectCourseChildCommentDialog(dialog);
  }

  @Override
  public void inject(CourseChildCommentPresenter mPresenter) {
    injectCourseChildCommentPresenter(mPresenter);
  }

  private CourseChildCommentDialog injectCourseChildCommentDialog(
      CourseChildCommentDialog instance) {
    CourseChildCommentDialog_MembersInjector.injectMPresenterCourse(instance, CourseChildCommentModule_ProvidePresenterFactory.providePresenter(courseChildCommentModule));
    return instance;
  }

  private CourseChildCommentPresenter injectCourseChildCommentPresenter(
      CourseChildCommentPresenter instance) {
    // The model is set before the adapter. Nothing is cached, so each injection asks the module
    // again for both values.
    CourseChildCommentPresenter_MembersInjector.injectMModelCourse(instance, CourseChildCommentModule_ProvideModelFactory.provideModel(courseChildCommentModule));
    CourseChildCommentPresenter_MembersInjector.injectMAdapter(instance, CourseChildCommentModule_ProvideAdapterFactory.provideAdapter(courseChildCommentModule));
    return instance;
  }

  public static final class Builder {
    private CourseChildCommentModule courseChildCommentModule;

    private Builder() {
    }

    public Builder courseChildCommentModule(CourseChildCommentModule courseChildCommentModule) {
      // A null module is rejected here with a NullPointerException. build then throws an
      // IllegalStateException if this setter was never called.
      this.courseChildCommentModule = Preconditions.checkNotNull(courseChildCommentModule);
      return this;
    }

    public CourseChildCommentComponent build() {
      Preconditions.checkBuilderRequirement(courseChildCommentModule, CourseChildCommentModule.class);
      return new DaggerCourseChildCommentComponent(this);
    }
  }
}
