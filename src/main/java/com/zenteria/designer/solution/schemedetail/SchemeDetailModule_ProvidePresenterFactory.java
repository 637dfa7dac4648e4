/*
 * Exposes SchemeDetailModule.providePresenter as a Factory. Unlike the main and picture presenter
 * factories, it passes no view or model and returns the contract's Presenter type. A null from the
 * module throws an exception, and each call asks the module again.
 */
package com.zenteria.designer.solution.schemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeDetailModule_ProvidePresenterFactory implements Factory<SchemeDetailContact.Presenter> {
    private final SchemeDetailModule module;

    public SchemeDetailModule_ProvidePresenterFactory(SchemeDetailModule module) {
        this.module = module;
    }

    @Override
    public SchemeDetailContact.Presenter get() {
        return providePresenter(module);
    }

    public static SchemeDetailModule_ProvidePresenterFactory create(SchemeDetailModule module) {
        return new SchemeDetailModule_ProvidePresenterFactory(module);
    }

    public static SchemeDetailContact.Presenter providePresenter(SchemeDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
