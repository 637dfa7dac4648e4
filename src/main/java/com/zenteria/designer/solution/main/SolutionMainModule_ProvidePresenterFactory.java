/*
 * Builds a SolutionMainPresenter from a view and a model through
 * SolutionMainModule.providePresenter. The instance form pulls both values from its providers on
 * each get(). The static form, which the component calls, takes both values already resolved. In
 * either form, a null presenter from the module ends in an exception rather than a null result.
 */
package com.zenteria.designer.solution.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionMainModule_ProvidePresenterFactory implements Factory<SolutionMainPresenter> {
    private final SolutionMainModule module;

    private final Provider<SolutionMainContract.View> viewProvider;

    private final Provider<SolutionMainModel> modelProvider;

    public SolutionMainModule_ProvidePresenterFactory(SolutionMainModule module,
                                                      Provider<SolutionMainContract.View> viewProvider,
                                                      Provider<SolutionMainModel> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public SolutionMainPresenter get() {
        // Java evaluates arguments from left to right, so the view is requested before the model
        // and a failing view provider stops the call before the model is requested. Each call asks
        // the providers for a fresh pair.
        return providePresenter(module, viewProvider.get(), modelProvider.get());
    }

    public static SolutionMainModule_ProvidePresenterFactory create(SolutionMainModule module,
                                                                    Provider<SolutionMainContract.View> viewProvider,
                                                                    Provider<SolutionMainModel> modelProvider) {
        return new SolutionMainModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
    }

    public static SolutionMainPresenter providePresenter(SolutionMainModule instance,
                                                         SolutionMainContract.View view, SolutionMainModel model) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
    }
}
