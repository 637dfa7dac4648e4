/*
 * Exposes ContributeModule.provideView as a Dagger Factory; get delegates to the static
 * provideView, which the component also calls directly when it assembles a presenter.
 */
package com.zenteria.designer.work.contribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContributeModule_ProvideViewFactory implements Factory<ContributeContract.View> {
  private final ContributeModule module;

  public ContributeModule_ProvideViewFactory(ContributeModule module) {
    this.module = module;
  }

  @Override
  public ContributeContract.View get() {
    return provideView(module);
  }

  public static ContributeModule_ProvideViewFactory create(ContributeModule module) {
    return new ContributeModule_ProvideViewFactory(module);
  }

  public static ContributeContract.View provideView(ContributeModule module) {
    // The module is called anew on every request, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
