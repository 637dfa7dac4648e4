/*
 * Supplies a TutorialModel from a TutorialModule, either as a Factory instance that holds the
 * module or through the static provideModel that the tutorial component calls directly; get
 * delegates to the static form.
 */
package com.zenteria.designer.course.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialModule_ProvideModelFactory implements Factory<TutorialModel> {
  private final TutorialModule module;

  public TutorialModule_ProvideModelFactory(TutorialModule module) {
    this.module = module;
  }

  @Override
  public TutorialModel get() {
    return provideModel(module);
  }

  public static TutorialModule_ProvideModelFactory create(TutorialModule module) {
    return new TutorialModule_ProvideModelFactory(module);
  }

  // A null from the module's provideModel becomes a NullPointerException here instead of reaching
  // the presenter.
  public static TutorialModel provideModel(TutorialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
