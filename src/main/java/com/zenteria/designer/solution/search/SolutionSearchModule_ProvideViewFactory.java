/*
 * Supplies the view the search presenter is built with, typed as the contract's View interface, by
 * calling the module's provideView. get repeats the call for its bound module, while the static
 * form takes the module directly. A null view throws here.
 */
package com.zenteria.designer.solution.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionSearchModule_ProvideViewFactory implements Factory<SolutionSearchContract.View> {
  private final SolutionSearchModule module;

  public SolutionSearchModule_ProvideViewFactory(SolutionSearchModule module) {
    this.module = module;
  }

  @Override
  public SolutionSearchContract.View get() {
    return provideView(module);
  }

  public static SolutionSearchModule_ProvideViewFactory create(SolutionSearchModule module) {
    return new SolutionSearchModule_ProvideViewFactory(module);
  }

  public static SolutionSearchContract.View provideView(SolutionSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
