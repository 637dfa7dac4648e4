/*
 * Fills the presenter's mModel field in one of two ways. As a MembersInjector it draws from a
 * Provider. The component instead calls the static injectMModel with a model it has already
 * obtained from the module factory.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGiftAddressPresenter_MembersInjector implements MembersInjector<EditGiftAddressPresenter> {
  private final Provider<EditGiftAddressModel> mModelProvider;

  public EditGiftAddressPresenter_MembersInjector(Provider<EditGiftAddressModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<EditGiftAddressPresenter> create(
      Provider<EditGiftAddressModel> mModelProvider) {
    return new EditGiftAddressPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(EditGiftAddressPresenter instance) {
    // Calls get() on each injection, so every presenter receives whatever the provider returns at
    // that moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(EditGiftAddressPresenter instance, EditGiftAddressModel mModel) {
    // Writes the field directly, which needs mModel to be reachable from this package, that is,
    // not private.
    instance.mModel = mModel;
  }
}
