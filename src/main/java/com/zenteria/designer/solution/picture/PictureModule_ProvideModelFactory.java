/*
 * Adapts PictureModule.provideModel to a Factory. Both get() and the static provideModel reach the
 * module on every call and throw if it returns null. Nothing is cached here between calls.
 */
package com.zenteria.designer.solution.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureModule_ProvideModelFactory implements Factory<PictureModel> {
    private final PictureModule module;

    public PictureModule_ProvideModelFactory(PictureModule module) {
        this.module = module;
    }

    @Override
    public PictureModel get() {
        return provideModel(module);
    }

    public static PictureModule_ProvideModelFactory create(PictureModule module) {
        return new PictureModule_ProvideModelFactory(module);
    }

    public static PictureModel provideModel(PictureModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
