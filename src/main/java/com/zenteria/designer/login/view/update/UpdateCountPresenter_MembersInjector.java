/*
 * Injects an UpdateCountModel into an UpdateCountPresenter's mModel field, either from a stored
 * Provider via injectMembers or from a model passed directly to the static injectMModel.
 */
package com.zenteria.designer.login.view.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCountPresenter_MembersInjector implements MembersInjector<UpdateCountPresenter> {
    private final Provider<UpdateCountModel> mModelProvider;

    public UpdateCountPresenter_MembersInjector(Provider<UpdateCountModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<UpdateCountPresenter> create(Provider<UpdateCountModel> mModelProvider) {
        return new UpdateCountPresenter_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(UpdateCountPresenter instance) {
        // Calls the provider once per injected instance, so whether presenters share a model
        // depends on that provider.
        injectMModel(instance, mModelProvider.get());
    }

    public static void injectMModel(UpdateCountPresenter instance, UpdateCountModel mModel) {
        // Direct field assignment requires mModel to be non-private and visible from this package.
        instance.mModel = mModel;
    }
}
