/*
 * Builds the ExoPlayer DataSource.Factory by handing AppModule.provideDataSourceFactory an
 * Application and a cache, both taken from providers on every get() call. The Cache here is the
 * ExoPlayer upstream cache, a different type from the okhttp3 Cache used for the HTTP client, so
 * the two are separate bindings.
 */
package com.zenteria.designer.common.dagger.module;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Cache> cacheProvider;

  public AppModule_ProvideDataSourceFactoryFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Both providers are resolved on every call, application first and then cache, before the
    // module method runs.
    return provideDataSourceFactory(module, applicationProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Cache> cacheProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, applicationProvider, cacheProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(AppModule instance,
      Application application, Cache cache) {
    // A null factory from the module ends in a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceFactory(application, cache));
  }
}
