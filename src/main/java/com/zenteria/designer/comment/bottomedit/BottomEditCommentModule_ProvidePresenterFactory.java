/*
 * Wraps BottomEditCommentModule.providePresenter as a Dagger Factory, so the presenter is
 * reachable through get() or through the static providePresenter, which
 * DaggerBottomEditCommentComponent calls when filling a fragment.
 */
package com.zenteria.designer.comment.bottomedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomEditCommentModule_ProvidePresenterFactory implements Factory<BottomEditCommentContact.Presenter> {
  private final BottomEditCommentModule module;

  public BottomEditCommentModule_ProvidePresenterFactory(BottomEditCommentModule module) {
    this.module = module;
  }

  @Override
  public BottomEditCommentContact.Presenter get() {
    return providePresenter(module);
  }

  public static BottomEditCommentModule_ProvidePresenterFactory create(BottomEditCommentModule module) {
    return new BottomEditCommentModule_ProvidePresenterFactory(module);
  }

  /**
   * Asks the module again on every call, so repeated calls return whatever the module hands back;
   * a null return makes Dagger throw here.
   */
  public static BottomEditCommentContact.Presenter providePresenter(BottomEditCommentModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
