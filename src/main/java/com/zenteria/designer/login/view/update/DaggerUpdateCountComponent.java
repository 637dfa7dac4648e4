/*
 * Wires the update-count screen with Dagger: the Builder requires one UpdateCountModule, and each
 * inject call asks that module, through the generated factories, for an object and stores it into
 * the target. The activity receives a presenter and the presenter receives a model, in two
 * separate calls that share only the module.
 */
package com.zenteria.designer.login.view.update;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUpdateCountComponent implements UpdateCountComponent {
    private final UpdateCountModule updateCountModule;

    /**
     * Only reached from Builder.build, which has already rejected a missing module, so the field
     * is never null.
     */
    private DaggerUpdateCountComponent(UpdateCountModule updateCountModule) {
        this.updateCountModule = updateCountModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UpdateCountActivity updateCountActivity) {
        injectUpdateCountActivity(updateCountActivity);
    }

    @Override
    public void inject(UpdateCountPresenter updateCountPresenter) {
        injectUpdateCountPresenter(updateCountPresenter);
    }

    private UpdateCountActivity injectUpdateCountActivity(UpdateCountActivity instance) {
        // The presenter is set by the base activity's members injector, so the field written
        // belongs to BaseMvpActivity and not to this activity class.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, UpdateCountModule_ProvidePresenterFactory.providePresenter(updateCountModule));
        return instance;
    }

    private UpdateCountPresenter injectUpdateCountPresenter(UpdateCountPresenter instance) {
        // Sets the presenter's mModel directly from the module's provideModel result, bypassing
        // any Provider.
        UpdateCountPresenter_MembersInjector.injectMModel(instance, UpdateCountModule_ProvideModelFactory.provideModel(updateCountModule));
        return instance;
    }

    public static final class Builder {
        private UpdateCountModule updateCountModule;

        private Builder() {
        }

        public Builder updateCountModule(UpdateCountModule updateCountModule) {
            // A null module fails right here with NullPointerException instead of later inside
            // build.
            this.updateCountModule = Preconditions.checkNotNull(updateCountModule);
            return this;
        }

        public UpdateCountComponent build() {
            // Throws IllegalStateException if updateCountModule was never called, so a component
            // always holds a module.
            Preconditions.checkBuilderRequirement(updateCountModule, UpdateCountModule.class);
            return new DaggerUpdateCountComponent(updateCountModule);
        }
    }
}
