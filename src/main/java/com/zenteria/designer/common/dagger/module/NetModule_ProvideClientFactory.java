/*
 * Produces the OkHttpClient by handing the okhttp3 Cache from its provider to
 * NetModule.provideClient, so the client depends on the HTTP cache binding.
 */
package com.zenteria.designer.common.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideClientFactory(NetModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is looked up on every call, before the module builds the client.
    return provideClient(module, cacheProvider.get());
  }

  public static NetModule_ProvideClientFactory create(NetModule module,
      Provider<Cache> cacheProvider) {
    return new NetModule_ProvideClientFactory(module, cacheProvider);
  }

  public static OkHttpClient provideClient(NetModule instance, Cache cache) {
    // Throws a NullPointerException if provideClient returns null, so no null client reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(cache));
  }
}
