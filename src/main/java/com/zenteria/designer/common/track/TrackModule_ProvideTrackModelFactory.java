/*
 * Supplies TrackModel from a TrackModule: get calls the module's provideTrackModel on each
 * request, and the provides null check throws if that returns null, so callers never get null.
 */
package com.zenteria.designer.common.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackModule_ProvideTrackModelFactory implements Factory<TrackModel> {
  private final TrackModule module;

  public TrackModule_ProvideTrackModelFactory(TrackModule module) {
    this.module = module;
  }

  @Override
  public TrackModel get() {
    return provideTrackModel(module);
  }

  public static TrackModule_ProvideTrackModelFactory create(TrackModule module) {
    return new TrackModule_ProvideTrackModelFactory(module);
  }

  public static TrackModel provideTrackModel(TrackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackModel());
  }
}
