/*
 * Wraps MyAttentionModule.provideModel as a Factory; get and the static provideModel both call the
 * module on every request, and the component uses the static form for presenter injection.
 */
package com.zenteria.designer.work.myattention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAttentionModule_ProvideModelFactory implements Factory<MyAttentionModel> {
  private final MyAttentionModule module;

  public MyAttentionModule_ProvideModelFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public MyAttentionModel get() {
    return provideModel(module);
  }

  public static MyAttentionModule_ProvideModelFactory create(MyAttentionModule module) {
    return new MyAttentionModule_ProvideModelFactory(module);
  }

  public static MyAttentionModel provideModel(MyAttentionModule instance) {
    // A null model throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
