/*
 * Supplies the service detail presenter from ServiceDetailModule in two ways. A Factory's get()
 * asks the module each time, and the component calls the static providePresenter directly with its
 * own module.
 */
package com.zenteria.designer.servicemarket.view.servicedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDetailModule_ProvidePresenterFactory implements Factory<ServiceDetailContact.Presenter> {
  private final ServiceDetailModule module;

  public ServiceDetailModule_ProvidePresenterFactory(ServiceDetailModule module) {
    this.module = module;
  }

  @Override 
  public ServiceDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static ServiceDetailModule_ProvidePresenterFactory create(ServiceDetailModule module) {
    return new ServiceDetailModule_ProvidePresenterFactory(module);
  }

  public static ServiceDetailContact.Presenter providePresenter(ServiceDetailModule instance) {
    // If the module's providePresenter() returns null, this throws here, so the activity never
    // receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
