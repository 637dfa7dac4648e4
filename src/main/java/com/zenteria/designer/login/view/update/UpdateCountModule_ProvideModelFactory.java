/*
 * Adapts UpdateCountModule.provideModel to Dagger's Factory interface, with a static entry point
 * that the component calls without creating a factory.
 */
package com.zenteria.designer.login.view.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCountModule_ProvideModelFactory implements Factory<UpdateCountModel> {
    private final UpdateCountModule module;

    public UpdateCountModule_ProvideModelFactory(UpdateCountModule module) {
        this.module = module;
    }

    @Override
    public UpdateCountModel get() {
        return provideModel(module);
    }

    public static UpdateCountModule_ProvideModelFactory create(UpdateCountModule module) {
        return new UpdateCountModule_ProvideModelFactory(module);
    }

    public static UpdateCountModel provideModel(UpdateCountModule instance) {
        // A null return from the module raises NullPointerException here, so callers never receive
        // a null model.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
