/*
 * Fills a MyContributePresenter's mModel and mAdapter fields. injectMembers takes them from two
 * stored Providers, while the component calls the static setters with values built from the
 * module. Both fields are assigned directly, so neither can be private in the presenter.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyContributePresenter_MembersInjector implements MembersInjector<MyContributePresenter> {
    private final Provider<MyContributeModel> mModelProvider;
    private final Provider<MyAudioAdapter> mAdapterProvider;

    public MyContributePresenter_MembersInjector(Provider<MyContributeModel> mModelProvider, Provider<MyAudioAdapter> mAdapterProvider) {
        this.mModelProvider = mModelProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<MyContributePresenter> create(Provider<MyContributeModel> mModelProvider, Provider<MyAudioAdapter> mAdapterProvider) {
        return new MyContributePresenter_MembersInjector(mModelProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(MyContributePresenter instance) {
        // Each Provider is asked once per injectMembers call, so whether repeated injections share
        // one model or adapter depends on the Providers passed to create.
        injectMModel(instance, mModelProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMModel(MyContributePresenter instance, MyContributeModel mModel) {
        instance.mModel = mModel;
    }

    public static void injectMAdapter(MyContributePresenter instance, MyAudioAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
