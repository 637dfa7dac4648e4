/*
 * Wraps a MyDynamicModule so its provideModel method can supply MyDynamicModel through Dagger's
 * Factory interface. Both get and the static method go back to the module on each call.
 */
package com.zenteria.designer.community.view.mydynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDynamicModule_ProvideModelFactory implements Factory<MyDynamicModel> {
  private final MyDynamicModule module;

  public MyDynamicModule_ProvideModelFactory(MyDynamicModule module) {
    this.module = module;
  }

  @Override
  public MyDynamicModel get() {
    return provideModel(module);
  }

  public static MyDynamicModule_ProvideModelFactory create(MyDynamicModule module) {
    return new MyDynamicModule_ProvideModelFactory(module);
  }

  public static MyDynamicModel provideModel(MyDynamicModule instance) {
    // A null model from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
