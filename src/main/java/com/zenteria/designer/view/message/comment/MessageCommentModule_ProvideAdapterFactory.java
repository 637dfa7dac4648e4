/*
 * Lets a MessageCommentAdapter be taken from the comment module either through the static
 * provideAdapter or through a Factory instance that forwards to it.
 */
package com.zenteria.designer.view.message.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvideAdapterFactory implements Factory<MessageCommentAdapter> {
    private final MessageCommentModule module;

    public MessageCommentModule_ProvideAdapterFactory(MessageCommentModule module) {
        this.module = module;
    }

    @Override
    public MessageCommentAdapter get() {
        return provideAdapter(module);
    }

    public static MessageCommentModule_ProvideAdapterFactory create(MessageCommentModule module) {
        return new MessageCommentModule_ProvideAdapterFactory(module);
    }

    public static MessageCommentAdapter provideAdapter(MessageCommentModule instance) {
        // Each call goes back to the module and converts a null adapter into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
    }
}
