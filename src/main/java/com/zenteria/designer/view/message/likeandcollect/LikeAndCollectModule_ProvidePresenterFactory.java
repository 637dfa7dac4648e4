/*
 * Adapts LikeAndCollectModule.providePresenter to a Factory of the contract's Presenter type. The
 * component calls the static providePresenter directly when injecting the activity.
 */
package com.zenteria.designer.view.message.likeandcollect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeAndCollectModule_ProvidePresenterFactory implements Factory<LikeAndCollectContact.Presenter> {
  private final LikeAndCollectModule module;

  public LikeAndCollectModule_ProvidePresenterFactory(LikeAndCollectModule module) {
    this.module = module;
  }

  @Override
  public LikeAndCollectContact.Presenter get() {
    return providePresenter(module);
  }

  public static LikeAndCollectModule_ProvidePresenterFactory create(LikeAndCollectModule module) {
    return new LikeAndCollectModule_ProvidePresenterFactory(module);
  }

  public static LikeAndCollectContact.Presenter providePresenter(LikeAndCollectModule instance) {
    // A null presenter from the module stops here with NullPointerException rather than being
    // stored on the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
