/*
 * Supplies a TrainDetailModel from a TrainDetailModule, either as a Factory instance holding the
 * module or through the static provideModel that the detail component calls directly; get
 * delegates to the static form.
 */
package com.zenteria.designer.course.train.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainDetailModule_ProvideModelFactory implements Factory<TrainDetailModel> {
  private final TrainDetailModule module;

  public TrainDetailModule_ProvideModelFactory(TrainDetailModule module) {
    this.module = module;
  }

  @Override
  public TrainDetailModel get() {
    return provideModel(module);
  }

  public static TrainDetailModule_ProvideModelFactory create(TrainDetailModule module) {
    return new TrainDetailModule_ProvideModelFactory(module);
  }

  // A null from the module's provideModel is turned into a NullPointerException here rather than
  // being passed on to the presenter.
  public static TrainDetailModel provideModel(TrainDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
