/*
 * Presents LiveSearchModule.provideView() as a Factory whose get() delegates to the held module,
 * and as a static method the component calls without creating a factory.
 */
package com.zenteria.designer.course.search.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSearchModule_ProvideViewFactory implements Factory<LiveSearchContract.View> {
  private final LiveSearchModule module;

  public LiveSearchModule_ProvideViewFactory(LiveSearchModule module) {
    this.module = module;
  }

  @Override
  public LiveSearchContract.View get() {
    return provideView(module);
  }

  public static LiveSearchModule_ProvideViewFactory create(LiveSearchModule module) {
    return new LiveSearchModule_ProvideViewFactory(module);
  }

  public static LiveSearchContract.View provideView(LiveSearchModule instance) {
    // A null view from the module is rejected here instead of being passed to providePresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
