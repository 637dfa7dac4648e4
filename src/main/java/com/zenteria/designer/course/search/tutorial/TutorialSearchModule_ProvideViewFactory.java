/*
 * Returns the TutorialSearchContract.View from the module's provideView, which then serves as the
 * presenter's view argument, through either get or the static helper.
 */
package com.zenteria.designer.course.search.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialSearchModule_ProvideViewFactory implements Factory<TutorialSearchContract.View> {
  private final TutorialSearchModule module;

  public TutorialSearchModule_ProvideViewFactory(TutorialSearchModule module) {
    this.module = module;
  }

  @Override
  public TutorialSearchContract.View get() {
    return provideView(module);
  }

  public static TutorialSearchModule_ProvideViewFactory create(TutorialSearchModule module) {
    return new TutorialSearchModule_ProvideViewFactory(module);
  }

  public static TutorialSearchContract.View provideView(TutorialSearchModule instance) {
    // A null view from the module throws here and stops presenter construction.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
