/*
 * Fills a CourseCommentDetailPresenter's mModelCourse and mAdapter fields. An instance built with
 * two Providers pulls one value from each per injectMembers call. The static setters let a
 * component assign values it obtained elsewhere, overwriting whatever the fields held.
 */
package com.zenteria.designer.course.commentdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentDetailPresenter_MembersInjector implements MembersInjector<CourseCommentDetailPresenter> {
  private final Provider<CourseCommentDetailModel> mModelCourseProvider;

  private final Provider<CourseCommentAdapter> mAdapterProvider;

  public CourseCommentDetailPresenter_MembersInjector(
      Provider<CourseCommentDetailModel> mModelCourseProvider,
      Provider<CourseCommentAdapter> mAdapterProvider) {
    this.mModelCourseProvider = mModelCourseProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CourseCommentDetailPresenter> create(
      Provider<CourseCommentDetailModel> mModelCourseProvider,
      Provider<CourseCommentAdapter> mAdapterProvider) {
    return new CourseCommentDetailPresenter_MembersInjector(mModelCourseProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CourseCommentDetailPresenter instance) {
    // The model is fetched and assigned before the adapter is requested. If the adapter provider
    // throws, the presenter is left with the new model already set.
    injectMModelCourse(instance, mModelCourseProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMModelCourse(CourseCommentDetailPresenter instance,
      CourseCommentDetailModel mModelCourse) {
    instance.mModelCourse = mModelCourse;
  }

  public static void injectMAdapter(CourseCommentDetailPresenter instance,
      CourseCommentAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
