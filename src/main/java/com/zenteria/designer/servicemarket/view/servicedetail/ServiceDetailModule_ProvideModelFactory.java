/*
 * Supplies ServiceDetailModel values from a ServiceDetailModule in two ways. A Factory instance's
 * get() asks the module each time, and the component calls the static provideModel directly.
 */
package com.zenteria.designer.servicemarket.view.servicedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDetailModule_ProvideModelFactory implements Factory<ServiceDetailModel> {
  private final ServiceDetailModule module;

  public ServiceDetailModule_ProvideModelFactory(ServiceDetailModule module) {
    this.module = module;
  }

  @Override 
  public ServiceDetailModel get() {
    return provideModel(module);
  }

  public static ServiceDetailModule_ProvideModelFactory create(ServiceDetailModule module) {
    return new ServiceDetailModule_ProvideModelFactory(module);
  }

  public static ServiceDetailModel provideModel(ServiceDetailModule instance) {
    // If the module's provideModel() returns null, this throws a NullPointerException instead of
    // letting null reach the presenter's field.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
