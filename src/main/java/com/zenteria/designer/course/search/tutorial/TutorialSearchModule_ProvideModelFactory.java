/*
 * Returns the TutorialSearchModel produced by the held module's provideModel. The Factory get
 * method and the static provideModel used by the component follow the same path.
 */
package com.zenteria.designer.course.search.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialSearchModule_ProvideModelFactory implements Factory<TutorialSearchModel> {
  private final TutorialSearchModule module;

  public TutorialSearchModule_ProvideModelFactory(TutorialSearchModule module) {
    this.module = module;
  }

  @Override
  public TutorialSearchModel get() {
    return provideModel(module);
  }

  public static TutorialSearchModule_ProvideModelFactory create(TutorialSearchModule module) {
    return new TutorialSearchModule_ProvideModelFactory(module);
  }

  public static TutorialSearchModel provideModel(TutorialSearchModule instance) {
    // The module returning null throws here instead of handing a null model to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
