/*
 * Exposes TutorialContentModule.provideView as a Dagger Factory for the screen's View contract.
 * get delegates to the static provideView, which calls the module each time and throws
 * NullPointerException if the module returns null.
 */
package com.zenteria.designer.course.tutorial.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialContentModule_ProvideViewFactory implements Factory<TutorialContentContract.View> {
  private final TutorialContentModule module;

  public TutorialContentModule_ProvideViewFactory(TutorialContentModule module) {
    this.module = module;
  }

  @Override
  public TutorialContentContract.View get() {
    return provideView(module);
  }

  public static TutorialContentModule_ProvideViewFactory create(TutorialContentModule module) {
    return new TutorialContentModule_ProvideViewFactory(module);
  }

  // The component calls this directly to obtain the view it passes into the presenter.
  public static TutorialContentContract.View provideView(TutorialContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
