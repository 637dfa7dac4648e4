/*
 * Wraps ChannelModule.provideView as a Factory. Both get() and the static provideView call the
 * module on every use and reject a null view.
 */
package com.zenteria.designer.work.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelModule_ProvideViewFactory implements Factory<ChannelContract.View> {
  private final ChannelModule module;

  public ChannelModule_ProvideViewFactory(ChannelModule module) {
    this.module = module;
  }

  @Override
  public ChannelContract.View get() {
    return provideView(module);
  }

  public static ChannelModule_ProvideViewFactory create(ChannelModule module) {
    return new ChannelModule_ProvideViewFactory(module);
  }

  public static ChannelContract.View provideView(ChannelModule instance) {
    // Throws a NullPointerException if the module has no view to return.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
