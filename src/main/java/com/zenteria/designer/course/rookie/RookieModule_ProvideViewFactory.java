/*
 * Exposes RookieModule.provideView() in two forms: as a Factory whose get() delegates to the held
 * module, and as a static method the component calls without creating the factory.
 */
package com.zenteria.designer.course.rookie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RookieModule_ProvideViewFactory implements Factory<RookieContract.View> {
  private final RookieModule module;

  public RookieModule_ProvideViewFactory(RookieModule module) {
    this.module = module;
  }

  @Override
  public RookieContract.View get() {
    return provideView(module);
  }

  public static RookieModule_ProvideViewFactory create(RookieModule module) {
    return new RookieModule_ProvideViewFactory(module);
  }

  public static RookieContract.View provideView(RookieModule instance) {
    // A null view from the module fails here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
