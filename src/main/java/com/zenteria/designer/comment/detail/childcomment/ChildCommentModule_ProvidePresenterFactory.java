/*
 * Supplies a ChildCommentPresenter by delegating to the module's providePresenter. The presenter
 * is reached through the instance get or through the static providePresenter the component uses.
 */
package com.zenteria.designer.comment.detail.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCommentModule_ProvidePresenterFactory implements Factory<ChildCommentPresenter> {
  private final ChildCommentModule module;

  public ChildCommentModule_ProvidePresenterFactory(ChildCommentModule module) {
    this.module = module;
  }

  @Override
  public ChildCommentPresenter get() {
    return providePresenter(module);
  }

  public static ChildCommentModule_ProvidePresenterFactory create(ChildCommentModule module) {
    return new ChildCommentModule_ProvidePresenterFactory(module);
  }

  public static ChildCommentPresenter providePresenter(ChildCommentModule module) {
    // Calls the module anew each time, with no caching here. A null return from the module is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
