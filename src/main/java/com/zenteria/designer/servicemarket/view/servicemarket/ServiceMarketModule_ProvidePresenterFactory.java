/*
 * Supplies the service market presenter from ServiceMarketModule in two ways. A Factory's get()
 * asks the module each time, and the component calls the static providePresenter directly with its
 * own module.
 */
package com.zenteria.designer.servicemarket.view.servicemarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceMarketModule_ProvidePresenterFactory implements Factory<ServiceMarketContact.Presenter> {
  private final ServiceMarketModule module;

  public ServiceMarketModule_ProvidePresenterFactory(ServiceMarketModule module) {
    this.module = module;
  }

  @Override 
  public ServiceMarketContact.Presenter get() {
    return providePresenter(module);
  }

  public static ServiceMarketModule_ProvidePresenterFactory create(ServiceMarketModule module) {
    return new ServiceMarketModule_ProvidePresenterFactory(module);
  }

  public static ServiceMarketContact.Presenter providePresenter(ServiceMarketModule instance) {
    // If the module's providePresenter() returns null, this throws here, so the activity never
    // receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
