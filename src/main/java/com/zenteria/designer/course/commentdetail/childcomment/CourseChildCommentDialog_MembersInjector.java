/*
 * Sets the mPresenterCourse field of a CourseChildCommentDialog. An instance pulls one presenter
 * from its Provider per injectMembers call. The static injectMPresenterCourse assigns a presenter
 * the caller already has, which is how the child comment component uses it. Any earlier value in
 * the field is overwritten.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseChildCommentDialog_MembersInjector implements MembersInjector<CourseChildCommentDialog> {
  private final Provider<CourseChildCommentPresenter> mPresenterCourseProvider;

  public CourseChildCommentDialog_MembersInjector(
      Provider<CourseChildCommentPresenter> mPresenterCourseProvider) {
    this.mPresenterCourseProvider = mPresenterCourseProvider;
  }

  public static MembersInjector<CourseChildCommentDialog> create(
      Provider<CourseChildCommentPresenter> mPresenterCourseProvider) {
    return new CourseChildCommentDialog_MembersInjector(mPresenterCourseProvider);
  }

  @Override
  public void injectMembers(CourseChildCommentDialog instance) {
    injectMPresenterCourse(instance, mPresenterCourseProvider.get());
  }

  public static void injectMPresenterCourse(CourseChildCommentDialog instance,
      CourseChildCommentPresenter mPresenterCourse) {
    instance.mPresenterCourse = mPresenterCourse;
  }
}
