/*
 * Supplies the image move model by calling the module's provideModel. The instance form stays
 * bound to one module and calls it on every get, while the static form lets a caller such as the
 * component pass the module directly. A null from the module throws instead of being returned.
 */
package com.zenteria.designer.solution.schemeimagepreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SehemeImagesMoveModule_ProvideModelFactory implements Factory<SehemeImagesMoveModel> {
  private final SehemeImagesMoveModule module;

  public SehemeImagesMoveModule_ProvideModelFactory(SehemeImagesMoveModule module) {
    this.module = module;
  }

  @Override
  public SehemeImagesMoveModel get() {
    return provideModel(module);
  }

  public static SehemeImagesMoveModule_ProvideModelFactory create(SehemeImagesMoveModule module) {
    return new SehemeImagesMoveModule_ProvideModelFactory(module);
  }

  public static SehemeImagesMoveModel provideModel(SehemeImagesMoveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
