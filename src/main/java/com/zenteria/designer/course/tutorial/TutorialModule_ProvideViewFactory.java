/*
 * Supplies the TutorialContract.View held by a TutorialModule, through a Factory instance whose
 * get delegates to the static provideView used directly by the tutorial component.
 */
package com.zenteria.designer.course.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialModule_ProvideViewFactory implements Factory<TutorialContract.View> {
  private final TutorialModule module;

  public TutorialModule_ProvideViewFactory(TutorialModule module) {
    this.module = module;
  }

  @Override
  public TutorialContract.View get() {
    return provideView(module);
  }

  public static TutorialModule_ProvideViewFactory create(TutorialModule module) {
    return new TutorialModule_ProvideViewFactory(module);
  }

  // The module's provideView must not return null; checkNotNullFromProvides throws
  // NullPointerException if it does.
  public static TutorialContract.View provideView(TutorialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
