/*
 * Adapts UpdateCountModule.providePresenter to a Factory for the contract's Presenter type, either
 * as an instance holding a module or as a static call.
 */
package com.zenteria.designer.login.view.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCountModule_ProvidePresenterFactory implements Factory<UpdateCountContact.Presenter> {
    private final UpdateCountModule module;

    public UpdateCountModule_ProvidePresenterFactory(UpdateCountModule module) {
        this.module = module;
    }

    @Override
    public UpdateCountContact.Presenter get() {
        // Delegates to the static method, so each get asks the module again rather than caching a
        // presenter.
        return providePresenter(module);
    }

    public static UpdateCountModule_ProvidePresenterFactory create(UpdateCountModule module) {
        return new UpdateCountModule_ProvidePresenterFactory(module);
    }

    public static UpdateCountContact.Presenter providePresenter(UpdateCountModule instance) {
        // A null presenter from the module is rejected with NullPointerException before it can
        // reach the activity.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
