/*
 * Sets the presenter field of a ChannelActivity. The value comes from a stored Provider through
 * injectMembers, or is given directly through the static injectPresenter, which the channel
 * component uses.
 */
package com.zenteria.designer.work.channel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelActivity_MembersInjector implements MembersInjector<ChannelActivity> {
  private final Provider<ChannelPresenter> presenterProvider;

  public ChannelActivity_MembersInjector(Provider<ChannelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelActivity> create(
      Provider<ChannelPresenter> presenterProvider) {
    return new ChannelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    // Takes one presenter from the provider per call, so repeating the injection can replace the
    // activity's presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChannelActivity instance, ChannelPresenter presenter) {
    // Direct field write that needs presenter to be visible from this package; a null argument is
    // stored unchanged.
    instance.presenter = presenter;
  }
}
