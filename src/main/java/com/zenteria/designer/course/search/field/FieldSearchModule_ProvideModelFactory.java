/*
 * Wraps FieldSearchModule.provideModel() as a Factory whose get() delegates to the stored module,
 * plus a static form the component calls without building a factory.
 */
package com.zenteria.designer.course.search.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FieldSearchModule_ProvideModelFactory implements Factory<FieldSearchModel> {
  private final FieldSearchModule module;

  public FieldSearchModule_ProvideModelFactory(FieldSearchModule module) {
    this.module = module;
  }

  @Override
  public FieldSearchModel get() {
    return provideModel(module);
  }

  public static FieldSearchModule_ProvideModelFactory create(FieldSearchModule module) {
    return new FieldSearchModule_ProvideModelFactory(module);
  }

  public static FieldSearchModel provideModel(FieldSearchModule instance) {
    // checkNotNullFromProvides throws on a null model, so callers never receive null from this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
