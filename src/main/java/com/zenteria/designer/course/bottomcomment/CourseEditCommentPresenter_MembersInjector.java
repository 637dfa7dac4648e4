/*
 * Sets the mModel field of a CourseEditCommentPresenter in one of two ways: from its provider in
 * injectMembers, or from a value passed to the static injectMModel, which the component calls
 * directly.
 */
package com.zenteria.designer.course.bottomcomment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseEditCommentPresenter_MembersInjector implements MembersInjector<CourseEditCommentPresenter> {
    private final Provider<CourseEditCommentModel> mModelProvider;

    public CourseEditCommentPresenter_MembersInjector(Provider<CourseEditCommentModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<CourseEditCommentPresenter> create(Provider<CourseEditCommentModel> mModelProvider) {
        return new CourseEditCommentPresenter_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(CourseEditCommentPresenter instance) {
        // The provider's get runs once per injectMembers call, so each injected presenter gets
        // whatever the provider returns at that moment.
        injectMModel(instance, mModelProvider.get());
    }

    public static void injectMModel(CourseEditCommentPresenter instance, CourseEditCommentModel mModel) {
        instance.mModel = mModel;
    }
}
