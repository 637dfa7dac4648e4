/*
 * Injects LiveSearchFragment with a presenter assembled from a LiveSearchModule. The Builder's
 * setter rejects a null module, and build() throws when no module was set, so the component always
 * has one. Each inject() asks the module for a view and then a model, passes both to
 * providePresenter, and stores the result in the fragment's presenter field.
 */
package com.zenteria.designer.course.search.live;

import dagger.internal.Preconditions;

public final class DaggerLiveSearchContract_Components implements LiveSearchContract.Components {
  private final LiveSearchModule liveSearchModule;

  private DaggerLiveSearchContract_Components(LiveSearchModule liveSearchModuleParam) {
    this.liveSearchModule = liveSearchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiveSearchFragment fragment) {
    injectLiveSearchFragment(fragment);
  }

  /**
   * Calls the module again each time, so two inject() calls yield separately provided presenters
   * unless the module hands back the same objects.
   */
  private LiveSearchPresenter liveSearchPresenter() {
    return LiveSearchModule_ProvidePresenterFactory.providePresenter(liveSearchModule, LiveSearchModule_ProvideViewFactory.provideView(liveSearchModule), LiveSearchModule_ProvideModelFactory.provideModel(liveSearchModule));
  }

  private LiveSearchFragment injectLiveSearchFragment(LiveSearchFragment instance) {
    LiveSearchFragment_MembersInjector.injectPresenter(instance, liveSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private LiveSearchModule liveSearchModule;

    private Builder() {
    }

    public Builder liveSearchModule(LiveSearchModule liveSearchModule) {
      this.liveSearchModule = Preconditions.checkNotNull(liveSearchModule);
      return this;
    }

    public LiveSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(liveSearchModule, LiveSearchModule.class);
      return new DaggerLiveSearchContract_Components(liveSearchModule);
    }
  }
}
