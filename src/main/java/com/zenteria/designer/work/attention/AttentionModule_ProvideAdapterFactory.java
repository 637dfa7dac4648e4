/*
 * Wraps AttentionModule.provideAdapter as a Factory. Both get() and the static provideAdapter call
 * the module on every use, without caching, and reject a null adapter.
 */
package com.zenteria.designer.work.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvideAdapterFactory implements Factory<AttentionAdapter> {
  private final AttentionModule module;

  public AttentionModule_ProvideAdapterFactory(AttentionModule module) {
    this.module = module;
  }

  @Override
  public AttentionAdapter get() {
    return provideAdapter(module);
  }

  public static AttentionModule_ProvideAdapterFactory create(AttentionModule module) {
    return new AttentionModule_ProvideAdapterFactory(module);
  }

  public static AttentionAdapter provideAdapter(AttentionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
