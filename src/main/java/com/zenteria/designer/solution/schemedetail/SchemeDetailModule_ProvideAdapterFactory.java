/*
 * Exposes SchemeDetailModule.provideAdapter as a Factory for SchemeDetailAdapter, and throws if
 * the module returns null. The scheme-detail component calls the static form once per presenter
 * injection, so each injection asks the module for an adapter.
 */
package com.zenteria.designer.solution.schemedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeDetailModule_ProvideAdapterFactory implements Factory<SchemeDetailAdapter> {
    private final SchemeDetailModule module;

    public SchemeDetailModule_ProvideAdapterFactory(SchemeDetailModule module) {
        this.module = module;
    }

    @Override
    public SchemeDetailAdapter get() {
        return provideAdapter(module);
    }

    public static SchemeDetailModule_ProvideAdapterFactory create(SchemeDetailModule module) {
        return new SchemeDetailModule_ProvideAdapterFactory(module);
    }

    public static SchemeDetailAdapter provideAdapter(SchemeDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
    }
}
