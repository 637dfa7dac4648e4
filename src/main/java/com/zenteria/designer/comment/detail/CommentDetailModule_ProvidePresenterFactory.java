/*
 * Exposes CommentDetailModule.providePresenter as a Factory typed to the
 * CommentDetailContact.Presenter interface, so the module alone chooses the concrete presenter the
 * activity receives.
 */
package com.zenteria.designer.comment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvidePresenterFactory implements Factory<CommentDetailContact.Presenter> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvidePresenterFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static CommentDetailModule_ProvidePresenterFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvidePresenterFactory(module);
  }

  public static CommentDetailContact.Presenter providePresenter(CommentDetailModule instance) {
    // A null presenter from the module throws here instead of being injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
