/*
 * Wires a GroupFragment to a GroupPresenter with Dagger. A caller first passes a non-null
 * GroupModule to Builder and then calls build. Each inject call asks the module for a view and a
 * model, hands both to the module's presenter method, and stores the result in the fragment's
 * presenter field. Nothing is cached here, so every injection goes back to the module.
 */
package com.zenteria.designer.model.group;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerGroupContract_Components implements GroupContract.Components {
    private final GroupModule groupModule;

    private DaggerGroupContract_Components(GroupModule groupModuleParam) {

        this.groupModule = groupModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets the view first and then the model, and passes both to providePresenter.
     */
    private GroupPresenter groupPresenter() {
        return GroupModule_ProvidePresenterFactory.providePresenter(groupModule,
                GroupModule_ProvideViewFactory.provideView(groupModule),
                GroupModule_ProvideModelFactory.provideModel(groupModule));
    }

    @Override
    public void inject(GroupFragment fragment) {
        injectGroupFragment(fragment);
    }

    private GroupFragment injectGroupFragment(GroupFragment instance) {
        GroupFragment_MembersInjector.injectPresenter(instance, groupPresenter());
        return instance;
    }

    public static final class Builder {
        private GroupModule groupModule;

        private Builder() {
        }

        public Builder groupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        public GroupContract.Components build() {
            // Throws if groupModule was never set, so a built component never holds a null module.
            Preconditions.checkBuilderRequirement(groupModule, GroupModule.class);
            return new DaggerGroupContract_Components(groupModule);
        }
    }
}
