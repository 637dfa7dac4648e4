/*
 * Builds memoized providers for the application, shared preferences, JSON, HTTP and web-service
 * objects, and ExoPlayer caching. It hands them out through getters and through BaseModel
 * injection. The Builder requires an AppModule and creates a default NetModule when none is given,
 * and the constructor then runs initialize once to chain the providers. Every provider is wrapped
 * in DoubleCheck, so each binding is computed at most once per component, lazily on first get, and
 * later calls return that same object.
 */
package com.zenteria.designer.common.dagger.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import com.zenteria.designer.common.dagger.module.AppModule;
import com.zenteria.designer.common.dagger.module.AppModule_ProvideApplicationFactory;
import com.zenteria.designer.common.dagger.module.AppModule_ProvideCacheFactory;
import com.zenteria.designer.common.dagger.module.AppModule_ProvideDataSourceFactoryFactory;
import com.zenteria.designer.common.dagger.module.AppModule_ProvideExoCacheFactory;
import com.zenteria.designer.common.dagger.module.AppModule_ProvideSharedPreferencesFactory;
import com.zenteria.designer.common.dagger.module.NetModule;
import com.zenteria.designer.common.dagger.module.NetModule_ProvideClientFactory;
import com.zenteria.designer.common.dagger.module.NetModule_ProvideGsonFactory;
import com.zenteria.designer.common.dagger.module.NetModule_ProvideRetrofitFactory;
import com.zenteria.designer.common.dagger.module.NetModule_ProvideWebModelFactory;
import com.zenteria.designer.common.dagger.module.NetModule_ProvideWebServiceFactory;
import com.zenteria.designer.common.mvp.BaseModel;
import com.zenteria.designer.common.mvp.BaseModel_MembersInjector;
import com.zenteria.designer.common.web.WebModel;
import com.zenteria.designer.common.web.WebService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Has no getter. It feeds shared preferences, the HTTP cache and the data source factory.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<WebModel> provideWebModelProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Holds the ExoPlayer cache type, which is distinct from the OkHttp Cache held in
   * provideCacheProvider.
   */
  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> provideExoCacheProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetModule netModuleParam) {
    initialize(appModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory receives provider fields that must already be
   * assigned. For example, the client factory gets provideCacheProvider, which is set one line
   * earlier. Moving the client line above it would pass null into the factory.
   */
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.provideCacheProvider = DoubleCheck.provider(AppModule_ProvideCacheFactory.create(appModuleParam, provideApplicationProvider));
    this.provideClientProvider = DoubleCheck.provider(NetModule_ProvideClientFactory.create(netModuleParam, provideCacheProvider));
    // Retrofit receives the same memoized Gson instance that getGson returns, together with the
    // single OkHttpClient.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideClientProvider, provideGsonProvider));
    this.provideWebServiceProvider = DoubleCheck.provider(NetModule_ProvideWebServiceFactory.create(netModuleParam, provideRetrofitProvider));
    // The first getModel call triggers the chain WebModel, WebService, Retrofit, then OkHttpClient
    // and Gson, then Cache and Application. Later calls reuse the stored WebModel.
    this.provideWebModelProvider = DoubleCheck.provider(NetModule_ProvideWebModelFactory.create(netModuleParam, provideWebServiceProvider));
    // The ExoPlayer cache depends on no other provider here, only on the module.
    this.provideExoCacheProvider = DoubleCheck.provider(AppModule_ProvideExoCacheFactory.create(appModuleParam));
    this.provideDataSourceFactoryProvider = DoubleCheck.provider(AppModule_ProvideDataSourceFactoryFactory.create(appModuleParam, provideApplicationProvider, provideExoCacheProvider));
  }

  @Override
  public void inject(BaseModel service) {
    injectBaseModel(service);
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public WebModel getModel() {
    return provideWebModelProvider.get();
  }

  @Override
  public SharedPreferences getSharePreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public com.google.android.exoplayer2.upstream.cache.Cache getExoplayerCache() {
    return provideExoCacheProvider.get();
  }

  @Override
  public DataSource.Factory getDataSourceFactory() {
    return provideDataSourceFactoryProvider.get();
  }

  /**
   * BaseModel receives the component's shared instances. Its Gson is therefore the same object
   * passed to the Retrofit factory, and every injected BaseModel sees identical preferences, Gson
   * and Retrofit objects.
   */
  private BaseModel injectBaseModel(BaseModel instance) {
    BaseModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    BaseModel_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here with a NullPointerException rather than deferred to build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // netModule is optional, and when it is unset a new NetModule from its no-argument
      // constructor is used. appModule has no default, and its absence throws
      // IllegalStateException on the line above.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerAppComponent(appModule, netModule);
    }
  }
}
