/*
 * Supplies a CourseChildCommentPresenter from CourseChildCommentModule through a no-argument
 * module method, so no other dependency is fetched first. Both get and the static providePresenter
 * call the module each time, and a null presenter throws a NullPointerException before it can
 * reach the dialog.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseChildCommentModule_ProvidePresenterFactory implements Factory<CourseChildCommentPresenter> {
  private final CourseChildCommentModule module;

  public CourseChildCommentModule_ProvidePresenterFactory(CourseChildCommentModule module) {
    this.module = module;
  }

  @Override
  public CourseChildCommentPresenter get() {
    return providePresenter(module);
  }

  public static CourseChildCommentModule_ProvidePresenterFactory create(
      CourseChildCommentModule module) {
    return new CourseChildCommentModule_ProvidePresenterFactory(module);
  }

  public static CourseChildCommentPresenter providePresenter(CourseChildCommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
