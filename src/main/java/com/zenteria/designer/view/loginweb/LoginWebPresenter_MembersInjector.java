/*
 * Sets the model field of a LoginWebPresenter, either from a held Provider in injectMembers or
 * directly through the static method.
 */
package com.zenteria.designer.view.loginweb;

import dagger.MembersInjector;

public final class LoginWebPresenter_MembersInjector implements MembersInjector<LoginWebPresenter> {
    private final javax.inject.Provider<LoginWebModel> mModelProvider;

    public LoginWebPresenter_MembersInjector(javax.inject.Provider<LoginWebModel> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static MembersInjector<LoginWebPresenter> create(javax.inject.Provider<LoginWebModel> mModelProvider) {
        return new LoginWebPresenter_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(LoginWebPresenter instance) {
        injectMModel(instance, mModelProvider.get());
    }

    public static void injectMModel(LoginWebPresenter instance, LoginWebModel mModel) {
        // Assigns the field directly, so mModel must not be private. The component uses this
        // static route and does not go through the Provider.
        instance.mModel = mModel;
    }
}
