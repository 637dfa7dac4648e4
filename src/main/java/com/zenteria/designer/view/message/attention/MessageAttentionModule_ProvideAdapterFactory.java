/*
 * Wraps the attention module's provideAdapter so a MessageAttentionAdapter can be obtained
 * statically or through a Factory, and both routes go through the same check.
 */
package com.zenteria.designer.view.message.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAttentionModule_ProvideAdapterFactory implements Factory<MessageAttentionAdapter> {
    private final MessageAttentionModule module;

    public MessageAttentionModule_ProvideAdapterFactory(MessageAttentionModule module) {
        this.module = module;
    }

    @Override
    public MessageAttentionAdapter get() {
        return provideAdapter(module);
    }

    public static MessageAttentionModule_ProvideAdapterFactory create(MessageAttentionModule module) {
        return new MessageAttentionModule_ProvideAdapterFactory(module);
    }

    public static MessageAttentionAdapter provideAdapter(MessageAttentionModule instance) {
        // Throws NullPointerException when the module returns a null adapter, so the presenter
        // never gets null from here.
        return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
    }
}
