/*
 * Supplies the service area adapter for the profile presenter by calling the module's
 * provideServiceAreaAdapter. The instance form calls it on its bound module at each get, while the
 * static form takes the module per call. A null adapter throws.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideServiceAreaAdapterFactory implements Factory<ServiceAreaAdapter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideServiceAreaAdapterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public ServiceAreaAdapter get() {
    return provideServiceAreaAdapter(module);
  }

  public static EditProfileModule_ProvideServiceAreaAdapterFactory create(
      EditProfileModule module) {
    return new EditProfileModule_ProvideServiceAreaAdapterFactory(module);
  }

  public static ServiceAreaAdapter provideServiceAreaAdapter(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceAreaAdapter());
  }
}
