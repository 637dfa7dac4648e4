/*
 * Exposes the login web module's provideModel both as a static call and as a Factory, and both
 * routes share one null check.
 */
package com.zenteria.designer.view.loginweb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWebModule_ProvideModelFactory implements Factory<LoginWebModel> {
    private final LoginWebModule module;

    public LoginWebModule_ProvideModelFactory(LoginWebModule module) {
        this.module = module;
    }

    @Override
    public LoginWebModel get() {
        return provideModel(module);
    }

    public static LoginWebModule_ProvideModelFactory create(LoginWebModule module) {
        return new LoginWebModule_ProvideModelFactory(module);
    }

    public static LoginWebModel provideModel(LoginWebModule instance) {
        // A null from the module raises NullPointerException here rather than reaching the
        // presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
