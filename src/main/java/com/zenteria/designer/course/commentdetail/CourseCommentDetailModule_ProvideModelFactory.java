/*
 * Supplies a CourseCommentDetailModel from CourseCommentDetailModule. get delegates to the static
 * provideModel, which calls the module on every request without caching and throws a
 * NullPointerException if the module returns null, so the presenter never receives a null model.
 */
package com.zenteria.designer.course.commentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCommentDetailModule_ProvideModelFactory implements Factory<CourseCommentDetailModel> {
  private final CourseCommentDetailModule module;

  public CourseCommentDetailModule_ProvideModelFactory(CourseCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CourseCommentDetailModel get() {
    return provideModel(module);
  }

  public static CourseCommentDetailModule_ProvideModelFactory create(
      CourseCommentDetailModule module) {
    return new CourseCommentDetailModule_ProvideModelFactory(module);
  }

  public static CourseCommentDetailModel provideModel(CourseCommentDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
