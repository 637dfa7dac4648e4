/*
 * Offers the comment module's provideModel as a static call and as a Factory, and both apply the
 * same null check.
 */
package com.zenteria.designer.view.message.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvideModelFactory implements Factory<MessageCommentModel> {
    private final MessageCommentModule module;

    public MessageCommentModule_ProvideModelFactory(MessageCommentModule module) {
        this.module = module;
    }

    @Override
    public MessageCommentModel get() {
        return provideModel(module);
    }

    public static MessageCommentModule_ProvideModelFactory create(MessageCommentModule module) {
        return new MessageCommentModule_ProvideModelFactory(module);
    }

    public static MessageCommentModel provideModel(MessageCommentModule instance) {
        // Nothing is cached: every call reaches the module, and a null model is turned into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
