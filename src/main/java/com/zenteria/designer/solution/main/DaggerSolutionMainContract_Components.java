/*
 * Puts a presenter into each of the two solution-main fragments, using one SolutionMainModule that
 * the Builder supplies. The Builder's setter rejects null, and build() throws if the module was
 * never set, so the component always holds a module. On each inject call a new presenter is built
 * and written to that fragment's presenter field. Nothing is cached, so two inject calls produce
 * two separate presenters.
 */
package com.zenteria.designer.solution.main;

import dagger.internal.Preconditions;

public final class DaggerSolutionMainContract_Components implements SolutionMainContract.Components {
    private final SolutionMainModule solutionMainModule;

    private DaggerSolutionMainContract_Components(SolutionMainModule solutionMainModuleParam) {
        this.solutionMainModule = solutionMainModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Asks the module for a view and then a model, and passes both to the module's presenter
     * method. A null from any of the three module methods throws an exception rather than reaching
     * a fragment.
     */
    private SolutionMainPresenter solutionMainPresenter() {
        return SolutionMainModule_ProvidePresenterFactory.providePresenter(solutionMainModule, SolutionMainModule_ProvideViewFactory.provideView(solutionMainModule), SolutionMainModule_ProvideModelFactory.provideModel(solutionMainModule));
    }

    @Override
    public void inject(SolutionMainFragment fragment) {
        injectSolutionMainFragment(fragment);
    }

    @Override
    public void inject(SolutionMainFragment2 fragment) {
        injectSolutionMainFragment2(fragment);
    }

    private SolutionMainFragment injectSolutionMainFragment(SolutionMainFragment instance) {
        SolutionMainFragment_MembersInjector.injectPresenter(instance, solutionMainPresenter());
        return instance;
    }

    private SolutionMainFragment2 injectSolutionMainFragment2(SolutionMainFragment2 instance) {
        SolutionMainFragment2_MembersInjector.injectPresenter(instance, solutionMainPresenter());
        return instance;
    }

    public static final class Builder {
        private SolutionMainModule solutionMainModule;

        private Builder() {
        }

        public Builder solutionMainModule(SolutionMainModule solutionMainModule) {
            this.solutionMainModule = Preconditions.checkNotNull(solutionMainModule);
            return this;
        }

        public SolutionMainContract.Components build() {
            Preconditions.checkBuilderRequirement(solutionMainModule, SolutionMainModule.class);
            return new DaggerSolutionMainContract_Components(solutionMainModule);
        }
    }
}
