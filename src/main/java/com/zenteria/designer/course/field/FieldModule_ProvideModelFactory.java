/*
 * Supplies a FieldModel by calling FieldModule.provideModel. It works either through get on an
 * instance bound to one module or through the static provideModel given any module.
 */
package com.zenteria.designer.course.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldModule_ProvideModelFactory implements Factory<FieldModel> {
  private final FieldModule module;

  public FieldModule_ProvideModelFactory(FieldModule module) {
    this.module = module;
  }

  @Override
  public FieldModel get() {
    return provideModel(module);
  }

  public static FieldModule_ProvideModelFactory create(FieldModule module) {
    return new FieldModule_ProvideModelFactory(module);
  }

  public static FieldModel provideModel(FieldModule instance) {
    // Throws if the module returns null, so callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
