/*
 * Provides CourseEditCommentModel from CourseBottomEditCommentModule. Instances made by create
 * return it from get, and the static provideModel serves callers that already hold the module, as
 * the component does.
 */
package com.zenteria.designer.course.bottomcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseBottomEditCommentModule_ProvideModelFactory implements Factory<CourseEditCommentModel> {
    private final CourseBottomEditCommentModule module;

    public CourseBottomEditCommentModule_ProvideModelFactory(CourseBottomEditCommentModule module) {
        this.module = module;
    }

    @Override
    public CourseEditCommentModel get() {
        return provideModel(module);
    }

    public static CourseBottomEditCommentModule_ProvideModelFactory create(CourseBottomEditCommentModule module) {
        return new CourseBottomEditCommentModule_ProvideModelFactory(module);
    }

    public static CourseEditCommentModel provideModel(CourseBottomEditCommentModule instance) {
        // A null from the module's provideModel throws NullPointerException here instead of
        // reaching the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
