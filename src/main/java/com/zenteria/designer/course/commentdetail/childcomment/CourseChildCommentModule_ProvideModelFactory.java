/*
 * Supplies a CourseChildCommentModel from CourseChildCommentModule. get delegates to the static
 * provideModel, which asks the module on every call with no caching and throws a
 * NullPointerException if the module returns null.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseChildCommentModule_ProvideModelFactory implements Factory<CourseChildCommentModel> {
  private final CourseChildCommentModule module;

  public CourseChildCommentModule_ProvideModelFactory(CourseChildCommentModule module) {
    this.module = module;
  }

  @Override
  public CourseChildCommentModel get() {
    return provideModel(module);
  }

  public static CourseChildCommentModule_ProvideModelFactory create(
      CourseChildCommentModule module) {
    return new CourseChildCommentModule_ProvideModelFactory(module);
  }

  public static CourseChildCommentModel provideModel(CourseChildCommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
