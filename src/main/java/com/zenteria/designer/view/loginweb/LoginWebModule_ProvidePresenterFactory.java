/*
 * Lets the login web presenter be taken from the module either through the static providePresenter
 * or through a Factory instance whose get delegates to it.
 */
package com.zenteria.designer.view.loginweb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWebModule_ProvidePresenterFactory implements Factory<LoginWebContact.Presenter> {
    private final LoginWebModule module;

    public LoginWebModule_ProvidePresenterFactory(LoginWebModule module) {
        this.module = module;
    }

    @Override
    public LoginWebContact.Presenter get() {
        return providePresenter(module);
    }

    public static LoginWebModule_ProvidePresenterFactory create(LoginWebModule module) {
        return new LoginWebModule_ProvidePresenterFactory(module);
    }

    public static LoginWebContact.Presenter providePresenter(LoginWebModule instance) {
        // Rejects a null presenter with NullPointerException, so the activity never receives null
        // from this path.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
