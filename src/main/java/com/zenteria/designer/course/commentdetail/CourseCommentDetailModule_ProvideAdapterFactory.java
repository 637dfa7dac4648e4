/*
 * Supplies a CourseCommentAdapter from CourseCommentDetailModule. get and the static
 * provideAdapter both call the module's provideAdapter on each request, with no caching. A null
 * adapter throws a NullPointerException instead of being injected into the presenter.
 */
package com.zenteria.designer.course.commentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCommentDetailModule_ProvideAdapterFactory implements Factory<CourseCommentAdapter> {
  private final CourseCommentDetailModule module;

  public CourseCommentDetailModule_ProvideAdapterFactory(CourseCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CourseCommentAdapter get() {
    return provideAdapter(module);
  }

  public static CourseCommentDetailModule_ProvideAdapterFactory create(
      CourseCommentDetailModule module) {
    return new CourseCommentDetailModule_ProvideAdapterFactory(module);
  }

  public static CourseCommentAdapter provideAdapter(CourseCommentDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
