/*
 * Writes a TopicListModel and a SelectTopicAdapter into a TopicListPresenter's mModel and mAdapter
 * fields. Used as an instance, it pulls both values from its two providers on each injectMembers
 * call. The static setters let DaggerTopicListComponent assign values it got from the module
 * itself, without building providers.
 */
package com.zenteria.designer.community.view.topiclist;

import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListPresenter_MembersInjector implements MembersInjector<TopicListPresenter> {

    private final Provider<TopicListModel> mModelProvider;

    private final Provider<SelectTopicAdapter> mAdapterProvider;

    public TopicListPresenter_MembersInjector(Provider<TopicListModel> mModelProvider, Provider<SelectTopicAdapter> mAdapterProvider) {
        this.mModelProvider = mModelProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<TopicListPresenter> create(Provider<TopicListModel> mModelProvider, Provider<SelectTopicAdapter> mAdapterProvider) {
        return new TopicListPresenter_MembersInjector(mModelProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(TopicListPresenter instance) {
        // The model is set before the adapter, and each provider's get runs once per injected
        // presenter.
        injectMModel(instance, mModelProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMModel(TopicListPresenter instance, TopicListModel mModel) {
        instance.mModel = mModel;
    }

    public static void injectMAdapter(TopicListPresenter instance, SelectTopicAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
