/*
 * Wires the open-account screen: a Builder takes a required OpenAccountModule, and the component
 * uses it to fill the activity's presenter field and the presenter's model field. Each inject call
 * asks the module again through the factories' static provide methods, and the component caches
 * nothing between calls.
 */
package com.zenteria.designer.servicemarket.view.openaccount;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerOpenAccountComponent implements OpenAccountComponent {
    private DaggerOpenAccountComponent(OpenAccountModule openAccountModuleParam) {

        //如果有参数，对参数进行赋值
        this.openAccountModule = openAccountModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private final OpenAccountModule openAccountModule;

    @Override
    public void inject(OpenAccountActivity openAccountActivity) {
        injectOpenAccountActivity(openAccountActivity);
    }

    @Override
    public void inject(OpenAccountPresenter openAccountPresenter) {
        injectOpenAccountPresenter(openAccountPresenter);
    }


    private OpenAccountActivity injectOpenAccountActivity(OpenAccountActivity instance) {
        // The presenter handed to the activity comes straight from the module and is not passed
        // through injectOpenAccountPresenter, so its mModel is set only if
        // inject(OpenAccountPresenter) is also called on it.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, OpenAccountModule_ProvidePresenterFactory.providePresenter(openAccountModule));
        return instance;
    }


    private OpenAccountPresenter injectOpenAccountPresenter(OpenAccountPresenter instance) {
        OpenAccountPresenter_MembersInjector.injectMModel(instance, OpenAccountModule_ProvideModelFactory.provideModel(openAccountModule));
        return instance;
    }


    public static final class Builder {
        private OpenAccountModule openAccountModule;

        private Builder() {
        }

        public Builder openAccountModule(OpenAccountModule openAccountModuleParam) {
            this.openAccountModule = Preconditions.checkNotNull(openAccountModuleParam);
            return this;
        }

        public OpenAccountComponent build() {
            // build() throws if openAccountModule(...) was never called, since there is no default
            // module; the setter itself rejects null at once.
            Preconditions.checkBuilderRequirement(openAccountModule, OpenAccountModule.class);
            return new DaggerOpenAccountComponent(openAccountModule);
        }
    }

}
