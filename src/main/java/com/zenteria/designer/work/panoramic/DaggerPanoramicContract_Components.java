/*
 * Implements PanoramicContract.Components by building a PanoramicPresenter from the view and model
 * that the one PanoramicModule provides. It writes that presenter into either a PanoramicActivity
 * or the panoramic SearchActivity. Instances come only through Builder, whose build() needs a
 * module set first.
 */
package com.zenteria.designer.work.panoramic;

import com.zenteria.designer.work.panoramic.search.SearchActivity;
import com.zenteria.designer.work.panoramic.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPanoramicContract_Components implements PanoramicContract.Components {
  private final PanoramicModule panoramicModule;

  private DaggerPanoramicContract_Components(PanoramicModule panoramicModuleParam) {
    this.panoramicModule = panoramicModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PanoramicPresenter panoramicPresenter() {
    // The view and model are built first and handed to the module's presenter method. Nothing is
    // cached here, so each call goes back to the module for the view, the model and the presenter.
    return PanoramicModule_ProvidePresenterFactory.providePresenter(panoramicModule, PanoramicModule_ProvideViewFactory.provideView(panoramicModule), PanoramicModule_ProvideModelFactory.provideModel(panoramicModule));
  }

  @Override
  public void inject(PanoramicActivity activity) {
    injectPanoramicActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private PanoramicActivity injectPanoramicActivity(PanoramicActivity instance) {
    PanoramicActivity_MembersInjector.injectPresenter(instance, panoramicPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The search screen also gets a PanoramicPresenter, obtained through its own call to
    // panoramicPresenter().
    SearchActivity_MembersInjector.injectPresenter(instance, panoramicPresenter());
    return instance;
  }

  public static final class Builder {
    private PanoramicModule panoramicModule;

    private Builder() {
    }

    public Builder panoramicModule(PanoramicModule panoramicModule) {
      // A null module is rejected at once with a NullPointerException, so the error shows up when
      // the module is set rather than at build.
      this.panoramicModule = Preconditions.checkNotNull(panoramicModule);
      return this;
    }

    public PanoramicContract.Components build() {
      // Throws IllegalStateException if panoramicModule() was never called, because no default
      // module is created for this component.
      Preconditions.checkBuilderRequirement(panoramicModule, PanoramicModule.class);
      return new DaggerPanoramicContract_Components(panoramicModule);
    }
  }
}
