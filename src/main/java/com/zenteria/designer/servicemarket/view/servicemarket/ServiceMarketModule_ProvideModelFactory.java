/*
 * Supplies ServiceMarketModel values from a ServiceMarketModule in two ways. A Factory instance's
 * get() asks the module each time, and the component calls the static provideModel directly.
 */
package com.zenteria.designer.servicemarket.view.servicemarket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceMarketModule_ProvideModelFactory implements Factory<ServiceMarketModel> {
  private final ServiceMarketModule module;

  public ServiceMarketModule_ProvideModelFactory(ServiceMarketModule module) {
    this.module = module;
  }

  @Override 
  public ServiceMarketModel get() {
    return provideModel(module);
  }

  public static ServiceMarketModule_ProvideModelFactory create(ServiceMarketModule module) {
    return new ServiceMarketModule_ProvideModelFactory(module);
  }

  public static ServiceMarketModel provideModel(ServiceMarketModule instance) {
    // If the module's provideModel() returns null, this throws a NullPointerException instead of
    // letting null reach the presenter's field.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
