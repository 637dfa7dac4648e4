/*
 * Connects a CourseTrainFragment to a presenter built from a required CourseTrainModule. Each
 * inject call asks the module for a view and a model, hands both to providePresenter and sets the
 * result on the fragment. Only the module is retained, so every inject repeats those steps.
 */
package com.zenteria.designer.course.train;

import dagger.internal.Preconditions;

public final class DaggerCourseTrainContract_Components implements CourseTrainContract.Components {
  private final CourseTrainModule courseTrainModule;

  private DaggerCourseTrainContract_Components(CourseTrainModule courseTrainModuleParam) {
    this.courseTrainModule = courseTrainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseTrainFragment fragment) {
    injectCourseTrainFragment(fragment);
  }

  private CourseTrainPresenter courseTrainPresenter() {
    // provideView is called before provideModel, since Java evaluates arguments left to right.
    return CourseTrainModule_ProvidePresenterFactory.providePresenter(courseTrainModule, CourseTrainModule_ProvideViewFactory.provideView(courseTrainModule), CourseTrainModule_ProvideModelFactory.provideModel(courseTrainModule));
  }

  private CourseTrainFragment injectCourseTrainFragment(CourseTrainFragment instance) {
    CourseTrainFragment_MembersInjector.injectPresenter(instance, courseTrainPresenter());
    return instance;
  }

  public static final class Builder {
    private CourseTrainModule courseTrainModule;

    private Builder() {
    }

    public Builder courseTrainModule(CourseTrainModule courseTrainModule) {
      this.courseTrainModule = Preconditions.checkNotNull(courseTrainModule);
      return this;
    }

    public CourseTrainContract.Components build() {
      // Throws IllegalStateException if courseTrainModule was never supplied.
      Preconditions.checkBuilderRequirement(courseTrainModule, CourseTrainModule.class);
      return new DaggerCourseTrainContract_Components(courseTrainModule);
    }
  }
}
