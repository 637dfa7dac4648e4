/*
 * Creates the VideoListPresenter by passing a VideoListContract.View to
 * VideoListModule.providePresenter. get takes the view from the stored provider on every call, and
 * the static providePresenter lets callers that already hold a view skip the factory object.
 */
package com.zenteria.designer.course.detail.course.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListModule_ProvidePresenterFactory implements Factory<VideoListPresenter> {
  private final VideoListModule module;

  private final Provider<VideoListContract.View> viewProvider;

  public VideoListModule_ProvidePresenterFactory(VideoListModule module,
      Provider<VideoListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoListPresenter get() {
    return providePresenter(module, viewProvider.get());
  }

  public static VideoListModule_ProvidePresenterFactory create(VideoListModule module,
      Provider<VideoListContract.View> viewProvider) {
    return new VideoListModule_ProvidePresenterFactory(module, viewProvider);
  }

  public static VideoListPresenter providePresenter(VideoListModule instance,
      VideoListContract.View view) {
    // A null presenter from the module triggers an exception here, so the fragment never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view));
  }
}
