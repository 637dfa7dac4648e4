/*
 * Exposes SolutionMainModule.provideModel as a Factory. Both get() and the static provideModel
 * call the module and throw if it returns null, so a caller never receives a null model. The
 * component calls the static form directly, without creating a factory instance.
 */
package com.zenteria.designer.solution.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionMainModule_ProvideModelFactory implements Factory<SolutionMainModel> {
    private final SolutionMainModule module;

    public SolutionMainModule_ProvideModelFactory(SolutionMainModule module) {
        this.module = module;
    }

    @Override
    public SolutionMainModel get() {
        return provideModel(module);
    }

    public static SolutionMainModule_ProvideModelFactory create(SolutionMainModule module) {
        return new SolutionMainModule_ProvideModelFactory(module);
    }

    public static SolutionMainModel provideModel(SolutionMainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
