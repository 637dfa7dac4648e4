/*
 * Exposes TutorialContentModule.provideModel as a Dagger Factory. Both get and the static
 * provideModel call the module each time, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.zenteria.designer.course.tutorial.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialContentModule_ProvideModelFactory implements Factory<TutorialContentModel> {
  private final TutorialContentModule module;

  public TutorialContentModule_ProvideModelFactory(TutorialContentModule module) {
    this.module = module;
  }

  @Override
  public TutorialContentModel get() {
    return provideModel(module);
  }

  public static TutorialContentModule_ProvideModelFactory create(TutorialContentModule module) {
    return new TutorialContentModule_ProvideModelFactory(module);
  }

  // This static form lets the component call the module without creating a factory object.
  public static TutorialContentModel provideModel(TutorialContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
