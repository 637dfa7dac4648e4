/*
 * Supplies the RankContract.View returned by RankModule.provideView(). The component calls the
 * static provideView directly when it builds a presenter.
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_ProvideViewFactory implements Factory<RankContract.View> {
  private final RankModule module;

  public RankModule_ProvideViewFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankContract.View get() {
    return provideView(module);
  }

  public static RankModule_ProvideViewFactory create(RankModule module) {
    return new RankModule_ProvideViewFactory(module);
  }

  public static RankContract.View provideView(RankModule instance) {
    // Throws if the module returns null, so the presenter never receives a missing view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
