/*
 * Supplies the SolutionContract.View from a SolutionModule. The component calls the static
 * provideView, and the result is then handed to the presenter factory.
 */
package com.zenteria.designer.solution.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionModule_ProvideViewFactory implements Factory<SolutionContract.View> {
  private final SolutionModule module;

  public SolutionModule_ProvideViewFactory(SolutionModule module) {
    this.module = module;
  }

  @Override
  public SolutionContract.View get() {
    return provideView(module);
  }

  public static SolutionModule_ProvideViewFactory create(SolutionModule module) {
    return new SolutionModule_ProvideViewFactory(module);
  }

  public static SolutionContract.View provideView(SolutionModule instance) {
    // Throws NullPointerException if the module returns no view, before any presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
