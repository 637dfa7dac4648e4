/*
 * Supplies the TrainDetailContact.View held by a TrainDetailModule, through a Factory instance
 * whose get delegates to the static provideView that the detail component calls directly.
 */
package com.zenteria.designer.course.train.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainDetailModule_ProvideViewFactory implements Factory<TrainDetailContact.View> {
  private final TrainDetailModule module;

  public TrainDetailModule_ProvideViewFactory(TrainDetailModule module) {
    this.module = module;
  }

  @Override
  public TrainDetailContact.View get() {
    return provideView(module);
  }

  public static TrainDetailModule_ProvideViewFactory create(TrainDetailModule module) {
    return new TrainDetailModule_ProvideViewFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException when the module's provideView returns
  // null.
  public static TrainDetailContact.View provideView(TrainDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
