/*
 * Supplies an okhttp3 Cache to the dependency graph by passing the Application from its provider
 * to AppModule.provideCache and rejecting a null result.
 */
package com.zenteria.designer.common.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCacheFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // This class keeps no instance, so each call fetches the Application again and runs
    // provideCache again.
    return provideCache(module, applicationProvider.get());
  }

  public static AppModule_ProvideCacheFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(AppModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(application));
  }
}
