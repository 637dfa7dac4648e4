/*
 * Supplies a MagicPenVideoModel by delegating to the module's provideModel, either on demand
 * through get or through the static provideModel that the component calls.
 */
package com.zenteria.designer.work.magicpen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MagicPenVideoModule_ProvideModelFactory implements Factory<MagicPenVideoModel> {
  private final MagicPenVideoModule module;

  public MagicPenVideoModule_ProvideModelFactory(MagicPenVideoModule module) {
    this.module = module;
  }

  @Override
  public MagicPenVideoModel get() {
    return provideModel(module);
  }

  public static MagicPenVideoModule_ProvideModelFactory create(MagicPenVideoModule module) {
    return new MagicPenVideoModule_ProvideModelFactory(module);
  }

  public static MagicPenVideoModel provideModel(MagicPenVideoModule instance) {
    // If the module returns null, an exception is thrown here instead of a null model being stored
    // on the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
