/*
 * Builds a PicturePresenter from a view and a model through PictureModule.providePresenter. The
 * instance form resolves both values from its providers on each get(). The static form, which the
 * picture component calls, receives both values ready-made. In either form, a null presenter from
 * the module throws instead of being returned.
 */
package com.zenteria.designer.solution.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PictureModule_ProvidePresenterFactory implements Factory<PicturePresenter> {
    private final PictureModule module;

    private final Provider<PictureContract.View> viewProvider;

    private final Provider<PictureModel> modelProvider;

    public PictureModule_ProvidePresenterFactory(PictureModule module,
                                                 Provider<PictureContract.View> viewProvider,
                                                 Provider<PictureModel> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public PicturePresenter get() {
        // The view is fetched before the model because of left-to-right argument evaluation, and
        // each call asks both providers again instead of reusing earlier values.
        return providePresenter(module, viewProvider.get(), modelProvider.get());
    }

    public static PictureModule_ProvidePresenterFactory create(PictureModule module,
                                                               Provider<PictureContract.View> viewProvider,
                                                               Provider<PictureModel> modelProvider) {
        return new PictureModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
    }

    public static PicturePresenter providePresenter(PictureModule instance, PictureContract.View view,
                                                    PictureModel model) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
    }
}
