/*
 * Wraps SolutionMainModule.provideView as a Factory for the contract's View and throws if the
 * module returns null. The component calls the static provideView each time it builds a presenter,
 * so the module is asked for a view on every injection.
 */
package com.zenteria.designer.solution.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionMainModule_ProvideViewFactory implements Factory<SolutionMainContract.View> {
    private final SolutionMainModule module;

    public SolutionMainModule_ProvideViewFactory(SolutionMainModule module) {
        this.module = module;
    }

    @Override
    public SolutionMainContract.View get() {
        return provideView(module);
    }

    public static SolutionMainModule_ProvideViewFactory create(SolutionMainModule module) {
        return new SolutionMainModule_ProvideViewFactory(module);
    }

    public static SolutionMainContract.View provideView(SolutionMainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}
