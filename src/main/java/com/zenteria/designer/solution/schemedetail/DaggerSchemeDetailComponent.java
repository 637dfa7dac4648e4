/*
 * Serves two injection targets from one SchemeDetailModule that the Builder supplies. The activity
 * receives its presenter, and a SchemeDetailPresenter receives its model, comment model and
 * adapter. These are separate calls: injecting the activity only sets its presenter field, and
 * within this component the presenter's own fields are filled only through
 * inject(SchemeDetailPresenter). As with the other components, the Builder rejects a null module
 * and build() throws if none was set.
 */
package com.zenteria.designer.solution.schemedetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSchemeDetailComponent implements SchemeDetailComponent {
    private final SchemeDetailModule schemeDetailModule;

    private DaggerSchemeDetailComponent(SchemeDetailModule schemeDetailModuleParam) {
        this.schemeDetailModule = schemeDetailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SchemeDetailActivity activity) {
        injectSchemeDetailActivity(activity);
    }

    @Override
    public void inject(SchemeDetailPresenter presenter) {
        injectSchemeDetailPresenter(presenter);
    }

    private SchemeDetailActivity injectSchemeDetailActivity(SchemeDetailActivity instance) {
        // The module's presenter goes through the base MVP activity's injector, so it lands in a
        // field inherited from that base and is typed as the contract's Presenter.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, SchemeDetailModule_ProvidePresenterFactory.providePresenter(schemeDetailModule));
        return instance;
    }

    private SchemeDetailPresenter injectSchemeDetailPresenter(SchemeDetailPresenter instance) {
        // The model, comment model and adapter are each requested from the module in that order,
        // with one fresh call apiece. A null from any of them throws before the remaining fields
        // are set.
        SchemeDetailPresenter_MembersInjector.injectMModel(instance, SchemeDetailModule_ProvideModelFactory.provideModel(schemeDetailModule));
        SchemeDetailPresenter_MembersInjector.injectMCommentModel(instance, SchemeDetailModule_ProvideCommentModelFactory.provideCommentModel(schemeDetailModule));
        SchemeDetailPresenter_MembersInjector.injectMAdapter(instance, SchemeDetailModule_ProvideAdapterFactory.provideAdapter(schemeDetailModule));
        return instance;
    }

    public static final class Builder {
        private SchemeDetailModule schemeDetailModule;

        private Builder() {
        }

        public Builder schemeDetailModule(SchemeDetailModule schemeDetailModule) {
            this.schemeDetailModule = Preconditions.checkNotNull(schemeDetailModule);
            return this;
        }

        public SchemeDetailComponent build() {
            Preconditions.checkBuilderRequirement(schemeDetailModule, SchemeDetailModule.class);
            return new DaggerSchemeDetailComponent(schemeDetailModule);
        }
    }
}
