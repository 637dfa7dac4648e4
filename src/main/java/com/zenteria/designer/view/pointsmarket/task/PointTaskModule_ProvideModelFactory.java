/*
 * Adapts PointTaskModule.provideModel to the Factory interface. The get method delegates to the
 * static provideModel, which the component also calls directly without creating a factory.
 */
package com.zenteria.designer.view.pointsmarket.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointTaskModule_ProvideModelFactory implements Factory<PointTaskModel> {
  private final PointTaskModule module;

  public PointTaskModule_ProvideModelFactory(PointTaskModule module) {
    this.module = module;
  }

  @Override
  public PointTaskModel get() {
    return provideModel(module);
  }

  public static PointTaskModule_ProvideModelFactory create(PointTaskModule module) {
    return new PointTaskModule_ProvideModelFactory(module);
  }

  public static PointTaskModel provideModel(PointTaskModule module) {
    // A null from the module throws NullPointerException here instead of reaching the presenter's
    // field.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
