/*
 * Supplies a CourseCommentDetailContact.Presenter from CourseCommentDetailModule. The module's
 * providePresenter takes no arguments, so no other dependency is requested first. Each get or
 * static call asks the module again, and a null result throws rather than being set on the
 * activity.
 */
package com.zenteria.designer.course.commentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseCommentDetailModule_ProvidePresenterFactory implements Factory<CourseCommentDetailContact.Presenter> {
  private final CourseCommentDetailModule module;

  public CourseCommentDetailModule_ProvidePresenterFactory(CourseCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CourseCommentDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static CourseCommentDetailModule_ProvidePresenterFactory create(
      CourseCommentDetailModule module) {
    return new CourseCommentDetailModule_ProvidePresenterFactory(module);
  }

  public static CourseCommentDetailContact.Presenter providePresenter(
      CourseCommentDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
