/*
 * Provides the comment-editing presenter contract from CourseBottomEditCommentModule, through get
 * on an instance or through the static providePresenter. Neither path caches, so the module method
 * runs on every call.
 */
package com.zenteria.designer.course.bottomcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseBottomEditCommentModule_ProvidePresenterFactory implements Factory<CourseEditCommentContact.Presenter> {
    private final CourseBottomEditCommentModule module;

    public CourseBottomEditCommentModule_ProvidePresenterFactory(CourseBottomEditCommentModule module) {
        this.module = module;
    }

    @Override
    public CourseEditCommentContact.Presenter get() {
        return providePresenter(module);
    }

    public static CourseBottomEditCommentModule_ProvidePresenterFactory create(CourseBottomEditCommentModule module) {
        return new CourseBottomEditCommentModule_ProvidePresenterFactory(module);
    }

    public static CourseEditCommentContact.Presenter providePresenter(CourseBottomEditCommentModule instance) {
        // Fails with NullPointerException rather than letting a null presenter be injected into
        // the fragment.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
