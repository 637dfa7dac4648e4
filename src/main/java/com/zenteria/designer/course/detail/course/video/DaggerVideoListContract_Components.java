/*
 * Assembles the video list screen: the Builder takes a VideoListModule and an AppComponent, and
 * the component builds a View provider from the module and a presenter provider fed by that view.
 * inject sets the presenter field of a VideoListFragment. Both providers are memoized, so every
 * fragment injected through one component instance shares one VideoListPresenter and the single
 * View it was built with.
 */
package com.zenteria.designer.course.detail.course.video;

import com.zenteria.designer.common.dagger.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVideoListContract_Components implements VideoListContract.Components {
  private Provider<VideoListContract.View> provideViewProvider;

  private Provider<VideoListPresenter> providePresenterProvider;

  private DaggerVideoListContract_Components(VideoListModule videoListModuleParam,
      AppComponent appComponentParam) {

    initialize(videoListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VideoListModule videoListModuleParam,
      final AppComponent appComponentParam) {
    this.provideViewProvider = DoubleCheck.provider(VideoListModule_ProvideViewFactory.create(videoListModuleParam));
    // Relies on provideViewProvider being assigned on the line before, because the factory stores
    // the reference it is given.
    this.providePresenterProvider = DoubleCheck.provider(VideoListModule_ProvidePresenterFactory.create(videoListModuleParam, provideViewProvider));
  }

  @Override
  public void inject(VideoListFragment fragment) {
    injectVideoListFragment(fragment);
  }

  private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
    // Repeated injection returns the presenter already built instead of constructing a new one.
    VideoListFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoListModule videoListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder videoListModule(VideoListModule videoListModule) {
      this.videoListModule = Preconditions.checkNotNull(videoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if videoListModule or appComponent was never set on the builder.
     */
    public VideoListContract.Components build() {
      Preconditions.checkBuilderRequirement(videoListModule, VideoListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListContract_Components(videoListModule, appComponent);
    }
  }
}
