/*
 * Adapts LikeAndCollectModule.provideAdapter to Dagger's Factory interface. get delegates to the
 * static provideAdapter, which the component also calls directly without creating a factory
 * instance.
 */
package com.zenteria.designer.view.message.likeandcollect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeAndCollectModule_ProvideAdapterFactory implements Factory<LikeAndCollectAdapter> {
  private final LikeAndCollectModule module;

  public LikeAndCollectModule_ProvideAdapterFactory(LikeAndCollectModule module) {
    this.module = module;
  }

  @Override
  public LikeAndCollectAdapter get() {
    return provideAdapter(module);
  }

  public static LikeAndCollectModule_ProvideAdapterFactory create(LikeAndCollectModule module) {
    return new LikeAndCollectModule_ProvideAdapterFactory(module);
  }

  public static LikeAndCollectAdapter provideAdapter(LikeAndCollectModule instance) {
    // If the module's provideAdapter returns null, this throws NullPointerException instead of
    // handing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
