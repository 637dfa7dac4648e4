/*
 * Supplies WebModel by passing a WebService from its provider to NetModule.provideWebModel. The
 * WebService factory builds its value from Retrofit, so together they form a Retrofit to
 * WebService to WebModel chain in which each step is resolved only when get() is called.
 */
package com.zenteria.designer.common.dagger.module;

import com.zenteria.designer.common.web.WebModel;
import com.zenteria.designer.common.web.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideWebModelFactory implements Factory<WebModel> {
  private final NetModule module;

  private final Provider<WebService> serviceProvider;

  public NetModule_ProvideWebModelFactory(NetModule module,
      Provider<WebService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebModel get() {
    // The service is fetched from the provider on every call, and no WebModel is kept here.
    return provideWebModel(module, serviceProvider.get());
  }

  public static NetModule_ProvideWebModelFactory create(NetModule module,
      Provider<WebService> serviceProvider) {
    return new NetModule_ProvideWebModelFactory(module, serviceProvider);
  }

  public static WebModel provideWebModel(NetModule instance, WebService service) {
    // A null WebModel from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebModel(service));
  }
}
