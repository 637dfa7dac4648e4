/*
 * Puts a VideoListPresenter into a VideoListFragment's presenter field, either through
 * injectMembers with the stored provider or by a direct call to the static injectPresenter, which
 * the video list component uses.
 */
package com.zenteria.designer.course.detail.course.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListFragment_MembersInjector(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(
      Provider<VideoListPresenter> presenterProvider) {
    return new VideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // Calls the provider's get every time, so a non-memoized provider would give each injection
    // its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoListFragment instance, VideoListPresenter presenter) {
    instance.presenter = presenter;
  }
}
