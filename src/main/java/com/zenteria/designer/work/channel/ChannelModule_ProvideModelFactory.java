/*
 * Wraps ChannelModule.provideModel as a Factory. Both get() and the static provideModel call the
 * module on every use, with no caching, and refuse a null result.
 */
package com.zenteria.designer.work.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelModule_ProvideModelFactory implements Factory<ChannelModel> {
  private final ChannelModule module;

  public ChannelModule_ProvideModelFactory(ChannelModule module) {
    this.module = module;
  }

  @Override
  public ChannelModel get() {
    return provideModel(module);
  }

  public static ChannelModule_ProvideModelFactory create(ChannelModule module) {
    return new ChannelModule_ProvideModelFactory(module);
  }

  public static ChannelModel provideModel(ChannelModule instance) {
    // A null model from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
