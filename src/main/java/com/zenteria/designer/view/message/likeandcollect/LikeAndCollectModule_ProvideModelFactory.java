/*
 * Adapts LikeAndCollectModule.provideModel to Dagger's Factory. Both get and the component reach
 * the module through the static provideModel, so the module is asked again on each call.
 */
package com.zenteria.designer.view.message.likeandcollect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeAndCollectModule_ProvideModelFactory implements Factory<LikeAndCollectModel> {
  private final LikeAndCollectModule module;

  public LikeAndCollectModule_ProvideModelFactory(LikeAndCollectModule module) {
    this.module = module;
  }

  @Override
  public LikeAndCollectModel get() {
    return provideModel(module);
  }

  public static LikeAndCollectModule_ProvideModelFactory create(LikeAndCollectModule module) {
    return new LikeAndCollectModule_ProvideModelFactory(module);
  }

  public static LikeAndCollectModel provideModel(LikeAndCollectModule instance) {
    // A null model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
