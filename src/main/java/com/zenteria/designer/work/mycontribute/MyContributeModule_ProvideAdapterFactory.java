/*
 * Supplies a MyAudioAdapter from MyContributeModule.provideAdapter, either on demand through get()
 * or through the static provideAdapter that the component uses. The static path checks the result,
 * so a module returning null fails at once with a NullPointerException instead of leaving null in
 * an injected field.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyContributeModule_ProvideAdapterFactory implements Factory<MyAudioAdapter> {
    private final MyContributeModule module;

    public MyContributeModule_ProvideAdapterFactory(MyContributeModule module) {
        this.module = module;
    }

    @Override
    public MyAudioAdapter get() {
        return provideAdapter(module);
    }

    public static MyContributeModule_ProvideAdapterFactory create(MyContributeModule module) {
        return new MyContributeModule_ProvideAdapterFactory(module);
    }

    public static MyAudioAdapter provideAdapter(MyContributeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAdapter());
    }
}
