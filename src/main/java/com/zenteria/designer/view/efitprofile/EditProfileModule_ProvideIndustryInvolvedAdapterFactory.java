/*
 * Supplies the industry adapter that the profile presenter stores in its industry field, by
 * calling the module's provideIndustryInvolvedAdapter. get repeats the call for its bound module,
 * while the static form takes a module per call. A null adapter throws.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideIndustryInvolvedAdapterFactory implements Factory<IndustryInvolvedAdapter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideIndustryInvolvedAdapterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public IndustryInvolvedAdapter get() {
    return provideIndustryInvolvedAdapter(module);
  }

  public static EditProfileModule_ProvideIndustryInvolvedAdapterFactory create(
      EditProfileModule module) {
    return new EditProfileModule_ProvideIndustryInvolvedAdapterFactory(module);
  }

  public static IndustryInvolvedAdapter provideIndustryInvolvedAdapter(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIndustryInvolvedAdapter());
  }
}
