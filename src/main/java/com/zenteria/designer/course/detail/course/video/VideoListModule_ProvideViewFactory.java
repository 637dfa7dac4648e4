/*
 * Yields the VideoListContract.View returned by VideoListModule.provideView; this factory adds
 * only a null check and leaves caching to whatever wraps it.
 */
package com.zenteria.designer.course.detail.course.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoListModule_ProvideViewFactory implements Factory<VideoListContract.View> {
  private final VideoListModule module;

  public VideoListModule_ProvideViewFactory(VideoListModule module) {
    this.module = module;
  }

  @Override
  public VideoListContract.View get() {
    return provideView(module);
  }

  public static VideoListModule_ProvideViewFactory create(VideoListModule module) {
    return new VideoListModule_ProvideViewFactory(module);
  }

  public static VideoListContract.View provideView(VideoListModule instance) {
    // Throwing on null here keeps the presenter factory from being given a missing view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
