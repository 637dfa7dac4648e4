/*
 * Supplies the edit-address presenter by delegating to the module's providePresenter method. It
 * offers both a Factory instance for deferred lookups and a static call that the component uses
 * when injecting the activity.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGiftAddressModule_ProvidePresenterFactory implements Factory<EditGiftAddressContact.Presenter> {
  private final EditGiftAddressModule module;

  public EditGiftAddressModule_ProvidePresenterFactory(EditGiftAddressModule module) {
    this.module = module;
  }

  @Override
  public EditGiftAddressContact.Presenter get() {
    return providePresenter(module);
  }

  public static EditGiftAddressModule_ProvidePresenterFactory create(EditGiftAddressModule module) {
    return new EditGiftAddressModule_ProvidePresenterFactory(module);
  }

  public static EditGiftAddressContact.Presenter providePresenter(EditGiftAddressModule instance) {
    // Throws on a null presenter from the module rather than letting the activity receive an empty
    // presenter field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
