/*
 * Supplies a MyContributeModel by delegating to MyContributeModule.provideModel each time get() or
 * the static provideModel is called, adding no caching of its own. A null from the module raises a
 * NullPointerException here rather than later, when the presenter uses its model.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyContributeModule_ProvideModelFactory implements Factory<MyContributeModel> {
    private final MyContributeModule module;

    public MyContributeModule_ProvideModelFactory(MyContributeModule module) {
        this.module = module;
    }

    @Override
    public MyContributeModel get() {
        return provideModel(module);
    }

    public static MyContributeModule_ProvideModelFactory create(MyContributeModule module) {
        return new MyContributeModule_ProvideModelFactory(module);
    }

    public static MyContributeModel provideModel(MyContributeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideModel());
    }
}
