/*
 * Makes the attention module's providePresenter available as a static method and through a Factory
 * instance that holds the module and forwards get to it.
 */
package com.zenteria.designer.view.message.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAttentionModule_ProvidePresenterFactory implements Factory<MessageAttentionContact.Presenter> {
    private final MessageAttentionModule module;

    public MessageAttentionModule_ProvidePresenterFactory(MessageAttentionModule module) {
        this.module = module;
    }

    @Override
    public MessageAttentionContact.Presenter get() {
        return providePresenter(module);
    }

    public static MessageAttentionModule_ProvidePresenterFactory create(MessageAttentionModule module) {
        return new MessageAttentionModule_ProvidePresenterFactory(module);
    }

    public static MessageAttentionContact.Presenter providePresenter(MessageAttentionModule instance) {
        // A null presenter from the module is rejected with NullPointerException before it can
        // reach the activity.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
