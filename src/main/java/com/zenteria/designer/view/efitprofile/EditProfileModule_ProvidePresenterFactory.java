/*
 * Supplies the presenter used for both the edit and the perfect profile activities, typed as the
 * contract's Presenter interface, by calling the module's providePresenter. get and the static
 * form differ only in where the module comes from, and a null result throws.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvidePresenterFactory implements Factory<EditProfileContact.Presenter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvidePresenterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileContact.Presenter get() {
    return providePresenter(module);
  }

  public static EditProfileModule_ProvidePresenterFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvidePresenterFactory(module);
  }

  public static EditProfileContact.Presenter providePresenter(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
