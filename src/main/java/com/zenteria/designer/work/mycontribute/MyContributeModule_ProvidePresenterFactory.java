/*
 * Supplies a MyContributePresenter from MyContributeModule.providePresenter. get() and the static
 * providePresenter share one path, and the component uses the static one when injecting a
 * fragment. Each call reaches the module again, and a null result is rejected with a
 * NullPointerException.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyContributeModule_ProvidePresenterFactory implements Factory<MyContributePresenter> {
    private final MyContributeModule module;

    public MyContributeModule_ProvidePresenterFactory(MyContributeModule module) {
        this.module = module;
    }

    @Override
    public MyContributePresenter get() {
        return providePresenter(module);
    }

    public static MyContributeModule_ProvidePresenterFactory create(MyContributeModule module) {
        return new MyContributeModule_ProvidePresenterFactory(module);
    }

    public static MyContributePresenter providePresenter(MyContributeModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter());
    }
}
