/*
 * Supplies the PosterContract.View from the module's provideView, either as a Factory bound to one
 * module or through the static provideView.
 */
package com.zenteria.designer.work.poster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PosterModule_ProvideViewFactory implements Factory<PosterContract.View> {
  private final PosterModule module;

  public PosterModule_ProvideViewFactory(PosterModule module) {
    this.module = module;
  }

  @Override
  public PosterContract.View get() {
    return provideView(module);
  }

  public static PosterModule_ProvideViewFactory create(PosterModule module) {
    return new PosterModule_ProvideViewFactory(module);
  }

  public static PosterContract.View provideView(PosterModule instance) {
    // Throws if the module returns null, which stops a null view from reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
