/*
 * Wires the contribute screen by calling module provider methods directly. A Builder collects one
 * non-null MyContributeModule, and build() refuses to proceed without it. The resulting component
 * fills fields on a MyContributeFragment or a MyContributePresenter passed to inject. The
 * component caches nothing, so each inject call asks the module again for a presenter, model or
 * adapter. Injecting the fragment does not also inject the presenter it receives; that needs its
 * own inject call.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.internal.Preconditions;

public final class DaggerMyContributeComponent implements MyContributeComponent {
    private final MyContributeModule myContributeModule;

    private DaggerMyContributeComponent(Builder builder) {
        this.myContributeModule = builder.myContributeModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyContributeFragment fragment) {
        injectMyContributeFragment(fragment);
    }

    @Override
    public void inject(MyContributePresenter presenter) {
        injectMyContributePresenter(presenter);
    }

    private MyContributeFragment injectMyContributeFragment(MyContributeFragment instance) {
        MyContributeFragment_MembersInjector.injectMPresenter(instance, MyContributeModule_ProvidePresenterFactory.providePresenter(myContributeModule));
        return instance;
    }

    private MyContributePresenter injectMyContributePresenter(MyContributePresenter instance) {
        MyContributePresenter_MembersInjector.injectMModel(instance, MyContributeModule_ProvideModelFactory.provideModel(myContributeModule));
        MyContributePresenter_MembersInjector.injectMAdapter(instance, MyContributeModule_ProvideAdapterFactory.provideAdapter(myContributeModule));
        return instance;
    }

    public static final class Builder {
        private MyContributeModule myContributeModule;

        private Builder() {
        }

        public Builder myContributeModule(MyContributeModule myContributeModule) {
            // Rejects null with a NullPointerException here, at the setter, rather than later
            // during injection.
            this.myContributeModule = Preconditions.checkNotNull(myContributeModule);
            return this;
        }

        public MyContributeComponent build() {
            // Throws IllegalStateException if myContributeModule was never set, so every provider
            // call below can rely on a non-null module.
            Preconditions.checkBuilderRequirement(myContributeModule, MyContributeModule.class);
            return new DaggerMyContributeComponent(this);
        }
    }
}
