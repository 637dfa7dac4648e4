/*
 * Holds one CourseCommentDetailModule and injects two kinds of target from it. inject(activity)
 * asks the module for a presenter and stores it in the activity. inject(presenter) fills a model
 * and an adapter into whatever presenter the caller passes, which need not be the one the activity
 * holds.
 */
package com.zenteria.designer.course.commentdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCourseCommentDetailComponent implements CourseCommentDetailComponent {
  private final CourseCommentDetailModule courseCommentDetailModule;

  private DaggerCourseCommentDetailComponent(Builder builder) {
    this.courseCommentDetailModule = builder.courseCommentDetailModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseCommentDetailActivity mActivity) {
    injectCourseCommentDetailActivity(mActivity);
  }

  @Override
  public void inject(CourseCommentDetailPresenter mPresenter) {
    injectCourseCommentDetailPresenter(mPresenter);
  }

  private CourseCommentDetailActivity injectCourseCommentDetailActivity(
      CourseCommentDetailActivity instance) {
    // The presenter is stored through BaseMvpActivity_MembersInjector, so the field written is the
    // mPresenter field that the base activity's injector sets.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, CourseCommentDetailModule_ProvidePresenterFactory.providePresenter(courseCommentDetailModule));
    return instance;
  }

  private CourseCommentDetailPresenter injectCourseCommentDetailPresenter(
      CourseCommentDetailPresenter instance) {
    // The model is requested and set before the adapter. Each call asks the module afresh, so
    // injecting the same presenter twice replaces both fields.
    CourseCommentDetailPresenter_MembersInjector.injectMModelCourse(instance, CourseCommentDetailModule_ProvideModelFactory.provideModel(courseCommentDetailModule));
    CourseCommentDetailPresenter_MembersInjector.injectMAdapter(instance, CourseCommentDetailModule_ProvideAdapterFactory.provideAdapter(courseCommentDetailModule));
    return instance;
  }

  public static final class Builder {
    private CourseCommentDetailModule courseCommentDetailModule;

    private Builder() {
    }

    public Builder courseCommentDetailModule(CourseCommentDetailModule courseCommentDetailModule) {
      this.courseCommentDetailModule = Preconditions.checkNotNull(courseCommentDetailModule);
      return this;
    }

    public CourseCommentDetailComponent build() {
      // Throws an IllegalStateException if no module was given to the builder.
      Preconditions.checkBuilderRequirement(courseCommentDetailModule, CourseCommentDetailModule.class);
      return new DaggerCourseCommentDetailComponent(this);
    }
  }
}
