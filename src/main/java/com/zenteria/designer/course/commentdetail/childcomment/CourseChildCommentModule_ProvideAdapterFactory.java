/*
 * Supplies a CourseCommentAdapter from CourseChildCommentModule: the same adapter type the comment
 * detail screen uses, but obtained from this module. get and the static provideAdapter each call
 * the module anew, and a null return throws a NullPointerException before injection.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import com.zenteria.designer.course.commentdetail.CourseCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseChildCommentModule_ProvideAdapterFactory implements Factory<CourseCommentAdapter> {
  private final CourseChildCommentModule module;

  public CourseChildCommentModule_ProvideAdapterFactory(CourseChildCommentModule module) {
    this.module = module;
  }

  @Override
  public CourseCommentAdapter get() {
    return provideAdapter(module);
  }

  public static CourseChildCommentModule_ProvideAdapterFactory create(
      CourseChildCommentModule module) {
    return new CourseChildCommentModule_ProvideAdapterFactory(module);
  }

  public static CourseCommentAdapter provideAdapter(CourseChildCommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
