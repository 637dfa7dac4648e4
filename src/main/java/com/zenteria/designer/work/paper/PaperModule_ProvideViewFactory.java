/*
 * Exposes PaperModule.provideView() as a Factory of PaperContract.View. Every get() or static
 * provideView call reaches the module again, and a null view is rejected.
 */
package com.zenteria.designer.work.paper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaperModule_ProvideViewFactory implements Factory<PaperContract.View> {
  private final PaperModule module;

  public PaperModule_ProvideViewFactory(PaperModule module) {
    this.module = module;
  }

  @Override
  public PaperContract.View get() {
    return provideView(module);
  }

  public static PaperModule_ProvideViewFactory create(PaperModule module) {
    return new PaperModule_ProvideViewFactory(module);
  }

  public static PaperContract.View provideView(PaperModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on null, so the presenter method
    // never receives a null view by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
