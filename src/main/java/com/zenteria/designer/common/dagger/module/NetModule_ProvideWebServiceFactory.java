/*
 * Creates the WebService binding from the Retrofit instance its provider supplies, through
 * NetModule.provideWebService. NetModule_ProvideWebModelFactory takes a WebService as its input,
 * so this step comes before it.
 */
package com.zenteria.designer.common.dagger.module;

import com.zenteria.designer.common.web.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideWebServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // Retrofit is fetched from the provider on each call, and this class holds no built service.
    return provideWebService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideWebServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(NetModule instance, Retrofit retrofit) {
    // The module's result is null-checked, and a null triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebService(retrofit));
  }
}
