/*
 * Wraps SingleCollectModule.provideModel as a Dagger Factory. Both get and the static provideModel
 * ask the module on every call and throw if it returns null.
 */
package com.zenteria.designer.model.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleCollectModule_ProvideModelFactory
    implements Factory<SingleCollectModel> {
  private final SingleCollectModule module;

  public SingleCollectModule_ProvideModelFactory(SingleCollectModule module) {
    this.module = module;
  }

  @Override
  public SingleCollectModel get() {
    return provideModel(module);
  }

  public static SingleCollectModule_ProvideModelFactory create(SingleCollectModule module) {
    return new SingleCollectModule_ProvideModelFactory(module);
  }

  /**
   * The component calls this static method to build the presenter's model argument.
   */
  public static SingleCollectModel provideModel(SingleCollectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
