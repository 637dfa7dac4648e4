/*
 * Exposes SchemeDetailModule.provideModel as a Factory for SchemeDetailModel. Both get() and the
 * static form reach the module on every call and throw on a null result. The component uses this
 * model for the presenter's first injected field.
 */
package com.zenteria.designer.solution.schemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeDetailModule_ProvideModelFactory implements Factory<SchemeDetailModel> {
    private final SchemeDetailModule module;

    public SchemeDetailModule_ProvideModelFactory(SchemeDetailModule module) {
        this.module = module;
    }

    @Override
    public SchemeDetailModel get() {
        return provideModel(module);
    }

    public static SchemeDetailModule_ProvideModelFactory create(SchemeDetailModule module) {
        return new SchemeDetailModule_ProvideModelFactory(module);
    }

    public static SchemeDetailModel provideModel(SchemeDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
