/*
 * Wraps MyAttentionModule.provideAdapter as a Factory; get and the static provideAdapter both call
 * the module each time, and the component uses the static form when it injects a presenter.
 */
package com.zenteria.designer.work.myattention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAttentionModule_ProvideAdapterFactory implements Factory<MyAttentionAdapter> {
  private final MyAttentionModule module;

  public MyAttentionModule_ProvideAdapterFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public MyAttentionAdapter get() {
    return provideAdapter(module);
  }

  public static MyAttentionModule_ProvideAdapterFactory create(MyAttentionModule module) {
    return new MyAttentionModule_ProvideAdapterFactory(module);
  }

  public static MyAttentionAdapter provideAdapter(MyAttentionModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
