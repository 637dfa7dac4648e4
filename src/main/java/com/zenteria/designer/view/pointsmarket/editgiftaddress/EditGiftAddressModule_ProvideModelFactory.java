/*
 * Supplies the edit-address model by delegating to the module's provideModel method. It can be
 * used either as a reusable Factory object through get(), or through the static provideModel call
 * that the component uses directly.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGiftAddressModule_ProvideModelFactory implements Factory<EditGiftAddressModel> {
  private final EditGiftAddressModule module;

  public EditGiftAddressModule_ProvideModelFactory(EditGiftAddressModule module) {
    this.module = module;
  }

  @Override
  public EditGiftAddressModel get() {
    return provideModel(module);
  }

  public static EditGiftAddressModule_ProvideModelFactory create(EditGiftAddressModule module) {
    return new EditGiftAddressModule_ProvideModelFactory(module);
  }

  public static EditGiftAddressModel provideModel(EditGiftAddressModule instance) {
    // A null from the module becomes an immediate exception here, so model fields filled through
    // this path are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
