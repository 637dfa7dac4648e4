/*
 * Supplies the SolutionCollectContract.View that the presenter factory needs, either through a
 * Factory's get() or through the static provideView the component calls.
 */
package com.zenteria.designer.solution.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionCollectModule_ProvideViewFactory implements Factory<SolutionCollectContract.View> {
  private final SolutionCollectModule module;

  public SolutionCollectModule_ProvideViewFactory(SolutionCollectModule module) {
    this.module = module;
  }

  @Override 
  public SolutionCollectContract.View get() {
    return provideView(module);
  }

  public static SolutionCollectModule_ProvideViewFactory create(SolutionCollectModule module) {
    return new SolutionCollectModule_ProvideViewFactory(module);
  }

  public static SolutionCollectContract.View provideView(SolutionCollectModule instance) {
    // If the module's provideView() returns null, this throws before the presenter factory runs.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
