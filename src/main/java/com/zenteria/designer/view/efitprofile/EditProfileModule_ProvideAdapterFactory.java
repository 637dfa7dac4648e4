/*
 * Supplies the good-at list adapter for the profile presenter by calling the module's
 * provideAdapter, either through get on a module bound at construction or through the static form.
 * A null adapter throws instead of reaching the presenter.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideAdapterFactory implements Factory<GoodAtAdapter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideAdapterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public GoodAtAdapter get() {
    return provideAdapter(module);
  }

  public static EditProfileModule_ProvideAdapterFactory create(EditProfileModule module) {
    return new EditProfileModule_ProvideAdapterFactory(module);
  }

  public static GoodAtAdapter provideAdapter(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
