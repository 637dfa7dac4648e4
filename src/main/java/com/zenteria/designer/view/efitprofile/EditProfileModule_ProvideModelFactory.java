/*
 * Supplies the profile model from the module's provideModel, either through get on an instance
 * bound to one module or through the static form the component calls. A null model throws instead
 * of being injected.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideModelFactory implements Factory<EditProfileModel> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideModelFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public EditProfileModel get() {
    return provideModel(module);
  }

  public static EditProfileModule_ProvideModelFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideModelFactory(module);
  }

  public static EditProfileModel provideModel(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
