/*
 * Fills a MessageAttentionPresenter's model and adapter fields, either from two held Providers in
 * injectMembers or through the two static setters, which the component calls directly with module
 * values.
 */
package com.zenteria.designer.view.message.attention;

import dagger.MembersInjector;

public final class MessageAttentionPresenter_MembersInjector implements MembersInjector<MessageAttentionPresenter> {
    private final javax.inject.Provider<MessageAttentionModel> mModelProvider;
    private final javax.inject.Provider<MessageAttentionAdapter> mAdapterProvider;

    public MessageAttentionPresenter_MembersInjector(javax.inject.Provider<MessageAttentionModel> mModelProvider, javax.inject.Provider<MessageAttentionAdapter> mAdapterProvider) {
        this.mModelProvider = mModelProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<MessageAttentionPresenter> create(javax.inject.Provider<MessageAttentionModel> mModelProvider, javax.inject.Provider<MessageAttentionAdapter> mAdapterProvider) {
        return new MessageAttentionPresenter_MembersInjector(mModelProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(MessageAttentionPresenter instance) {
        // The model is set first, then the adapter. Each Provider is asked once per call, and if
        // the first get throws, the adapter stays unset.
        injectMModel(instance, mModelProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMModel(MessageAttentionPresenter instance, MessageAttentionModel mModel) {
        // These are plain field writes, so mModel and mAdapter must be visible within this
        // package.
        instance.mModel = mModel;
    }

    public static void injectMAdapter(MessageAttentionPresenter instance, MessageAttentionAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
