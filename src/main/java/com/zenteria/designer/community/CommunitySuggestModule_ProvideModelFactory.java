/*
 * Supplies the CommunitySuggestModel that a CommunitySuggestModule provides, either as a Factory
 * through get() or through the static provideModel that DaggerCommunitySuggestComponent calls
 * directly; a null from the module fails Preconditions.checkNotNullFromProvides with an exception
 * instead of being injected.
 */
package com.zenteria.designer.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunitySuggestModule_ProvideModelFactory implements Factory<CommunitySuggestModel> {
  private final CommunitySuggestModule module;

  public CommunitySuggestModule_ProvideModelFactory(CommunitySuggestModule module) {
    this.module = module;
  }

  @Override
  public CommunitySuggestModel get() {
    return provideModel(module);
  }

  public static CommunitySuggestModule_ProvideModelFactory create(CommunitySuggestModule module) {
    return new CommunitySuggestModule_ProvideModelFactory(module);
  }

  public static CommunitySuggestModel provideModel(CommunitySuggestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
