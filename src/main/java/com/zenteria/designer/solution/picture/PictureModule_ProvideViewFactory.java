/*
 * Wraps PictureModule.provideView as a Factory for the contract's View and throws if the module
 * returns null. The picture component calls the static form once per injection, so it asks the
 * module for a view each time.
 */
package com.zenteria.designer.solution.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureModule_ProvideViewFactory implements Factory<PictureContract.View> {
    private final PictureModule module;

    public PictureModule_ProvideViewFactory(PictureModule module) {
        this.module = module;
    }

    @Override
    public PictureContract.View get() {
        return provideView(module);
    }

    public static PictureModule_ProvideViewFactory create(PictureModule module) {
        return new PictureModule_ProvideViewFactory(module);
    }

    public static PictureContract.View provideView(PictureModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
