/*
 * Exposes AppModule.provideExoCache as the binding for the ExoPlayer cache; it takes no
 * dependencies, so the module alone produces the value.
 */
package com.zenteria.designer.common.dagger.module;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideExoCacheFactory implements Factory<Cache> {
  private final AppModule module;

  public AppModule_ProvideExoCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideExoCache(module);
  }

  public static AppModule_ProvideExoCacheFactory create(AppModule module) {
    return new AppModule_ProvideExoCacheFactory(module);
  }

  public static Cache provideExoCache(AppModule instance) {
    // Each call reaches the module again; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoCache());
  }
}
