/*
 * Turns SchemeDetailModule.provideCommentModel into a Factory for CustomCommentModel, a type from
 * the comment package. The static form, used when a scheme-detail presenter is injected, calls the
 * module each time and throws if the module returns null.
 */
package com.zenteria.designer.solution.schemedetail;

import com.zenteria.designer.comment.custom.CustomCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeDetailModule_ProvideCommentModelFactory implements Factory<CustomCommentModel> {
    private final SchemeDetailModule module;

    public SchemeDetailModule_ProvideCommentModelFactory(SchemeDetailModule module) {
        this.module = module;
    }

    @Override
    public CustomCommentModel get() {
        return provideCommentModel(module);
    }

    public static SchemeDetailModule_ProvideCommentModelFactory create(SchemeDetailModule module) {
        return new SchemeDetailModule_ProvideCommentModelFactory(module);
    }

    public static CustomCommentModel provideCommentModel(SchemeDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentModel());
    }
}
