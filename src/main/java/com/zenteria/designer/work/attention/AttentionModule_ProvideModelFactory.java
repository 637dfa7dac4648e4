/*
 * Wraps AttentionModule.provideModel as a Factory. Both get() and the static provideModel call the
 * module on every use, with no caching, and refuse a null result.
 */
package com.zenteria.designer.work.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvideModelFactory implements Factory<AttentionModel> {
  private final AttentionModule module;

  public AttentionModule_ProvideModelFactory(AttentionModule module) {
    this.module = module;
  }

  @Override
  public AttentionModel get() {
    return provideModel(module);
  }

  public static AttentionModule_ProvideModelFactory create(AttentionModule module) {
    return new AttentionModule_ProvideModelFactory(module);
  }

  public static AttentionModel provideModel(AttentionModule instance) {
    // A null model from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
