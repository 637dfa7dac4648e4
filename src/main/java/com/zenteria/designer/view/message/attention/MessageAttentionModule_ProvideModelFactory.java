/*
 * Offers the attention module's provideModel as a static call and as a Factory whose get simply
 * forwards to it.
 */
package com.zenteria.designer.view.message.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAttentionModule_ProvideModelFactory implements Factory<MessageAttentionModel> {
    private final MessageAttentionModule module;

    public MessageAttentionModule_ProvideModelFactory(MessageAttentionModule module) {
        this.module = module;
    }

    @Override
    public MessageAttentionModel get() {
        return provideModel(module);
    }

    public static MessageAttentionModule_ProvideModelFactory create(MessageAttentionModule module) {
        return new MessageAttentionModule_ProvideModelFactory(module);
    }

    public static MessageAttentionModel provideModel(MessageAttentionModule instance) {
        // Calls into the module on each use without caching, and turns a null result into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
