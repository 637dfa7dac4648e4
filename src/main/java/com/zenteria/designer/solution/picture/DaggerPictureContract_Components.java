/*
 * Injects a PicturePresenter into a PictureFragment using one PictureModule that the Builder
 * supplies. The setter rejects null and build() throws if no module was given, so the component
 * always holds a module. On each inject the module is asked for a view and a model, the presenter
 * built from them is written to the fragment, and no presenter is kept between calls.
 */
package com.zenteria.designer.solution.picture;

import dagger.internal.Preconditions;

public final class DaggerPictureContract_Components implements PictureContract.Components {
    private final PictureModule pictureModule;

    private DaggerPictureContract_Components(PictureModule pictureModuleParam) {
        this.pictureModule = pictureModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PicturePresenter picturePresenter() {
        return PictureModule_ProvidePresenterFactory.providePresenter(pictureModule, PictureModule_ProvideViewFactory.provideView(pictureModule), PictureModule_ProvideModelFactory.provideModel(pictureModule));
    }

    @Override
    public void inject(PictureFragment fragment) {
        injectPictureFragment(fragment);
    }

    private PictureFragment injectPictureFragment(PictureFragment instance) {
        PictureFragment_MembersInjector.injectPresenter(instance, picturePresenter());
        return instance;
    }

    public static final class Builder {
        private PictureModule pictureModule;

        private Builder() {
        }

        public Builder pictureModule(PictureModule pictureModule) {
            this.pictureModule = Preconditions.checkNotNull(pictureModule);
            return this;
        }

        public PictureContract.Components build() {
            Preconditions.checkBuilderRequirement(pictureModule, PictureModule.class);
            return new DaggerPictureContract_Components(pictureModule);
        }
    }
}
