/*
 * Makes the comment module's providePresenter available statically and through a Factory whose get
 * forwards to it, using the module the Factory was built with.
 */
package com.zenteria.designer.view.message.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentModule_ProvidePresenterFactory implements Factory<MessageCommentContact.Presenter> {
    private final MessageCommentModule module;

    public MessageCommentModule_ProvidePresenterFactory(MessageCommentModule module) {
        this.module = module;
    }

    @Override
    public MessageCommentContact.Presenter get() {
        return providePresenter(module);
    }

    public static MessageCommentModule_ProvidePresenterFactory create(MessageCommentModule module) {
        return new MessageCommentModule_ProvidePresenterFactory(module);
    }

    public static MessageCommentContact.Presenter providePresenter(MessageCommentModule instance) {
        // A null presenter is stopped here with NullPointerException, so the activity never
        // receives null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
