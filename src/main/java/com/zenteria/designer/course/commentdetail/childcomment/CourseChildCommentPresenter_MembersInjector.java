/*
 * Fills a CourseChildCommentPresenter's mModelCourse and mAdapter fields; the adapter is typed as
 * the comment detail package's CourseCommentAdapter. injectMembers pulls one value from each
 * Provider, model first. The static setters serve a component that already holds the values.
 */
package com.zenteria.designer.course.commentdetail.childcomment;

import com.zenteria.designer.course.commentdetail.CourseCommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseChildCommentPresenter_MembersInjector implements MembersInjector<CourseChildCommentPresenter> {
  private final Provider<CourseChildCommentModel> mModelCourseProvider;

  private final Provider<CourseCommentAdapter> mAdapterProvider;

  public CourseChildCommentPresenter_MembersInjector(
      Provider<CourseChildCommentModel> mModelCourseProvider,
      Provider<CourseCommentAdapter> mAdapterProvider) {
    this.mModelCourseProvider = mModelCourseProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CourseChildCommentPresenter> create(
      Provider<CourseChildCommentModel> mModelCourseProvider,
      Provider<CourseCommentAdapter> mAdapterProvider) {
    return new CourseChildCommentPresenter_MembersInjector(mModelCourseProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CourseChildCommentPresenter instance) {
    // The model is assigned before the adapter provider is called. If the adapter provider throws,
    // the presenter keeps the new model alongside whatever adapter it held before.
    injectMModelCourse(instance, mModelCourseProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModelCourse(CourseChildCommentPresenter instance,
      CourseChildCommentModel mModelCourse) {
    instance.mModelCourse = mModelCourse;
  }

  public static void injectMAdapter(CourseChildCommentPresenter instance,
      CourseCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
