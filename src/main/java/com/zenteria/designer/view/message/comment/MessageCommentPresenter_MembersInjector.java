/*
 * Sets the model and adapter fields of a MessageCommentPresenter, either from two stored Providers
 * in injectMembers or through static setters that take the values directly.
 */
package com.zenteria.designer.view.message.comment;

import dagger.MembersInjector;

public final class MessageCommentPresenter_MembersInjector implements MembersInjector<MessageCommentPresenter> {
    private final javax.inject.Provider<MessageCommentModel> mModelProvider;
    private final javax.inject.Provider<MessageCommentAdapter> mAdapterProvider;

    public MessageCommentPresenter_MembersInjector(javax.inject.Provider<MessageCommentModel> mModelProvider, javax.inject.Provider<MessageCommentAdapter> mAdapterProvider) {
        this.mModelProvider = mModelProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<MessageCommentPresenter> create(javax.inject.Provider<MessageCommentModel> mModelProvider, javax.inject.Provider<MessageCommentAdapter> mAdapterProvider) {
        return new MessageCommentPresenter_MembersInjector(mModelProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(MessageCommentPresenter instance) {
        // The order is model then adapter, so a throwing model Provider leaves the adapter
        // unassigned.
        injectMModel(instance, mModelProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMModel(MessageCommentPresenter instance, MessageCommentModel mModel) {
        // Writes the field directly, so it must not be private. The component passes module values
        // here without going through the Providers.
        instance.mModel = mModel;
    }

    public static void injectMAdapter(MessageCommentPresenter instance, MessageCommentAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
