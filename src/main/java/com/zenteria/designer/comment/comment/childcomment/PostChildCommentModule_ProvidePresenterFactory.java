/*
 * Wraps PostChildCommentModule.providePresenter as a Dagger Factory, so a presenter is reached
 * through get() or through the static providePresenter used when injecting a dialog.
 */
package com.zenteria.designer.comment.comment.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostChildCommentModule_ProvidePresenterFactory implements Factory<PostChildCommentPresenter> {
  private final PostChildCommentModule module;

  public PostChildCommentModule_ProvidePresenterFactory(PostChildCommentModule module) {
    this.module = module;
  }

  @Override
  public PostChildCommentPresenter get() {
    return providePresenter(module);
  }

  public static PostChildCommentModule_ProvidePresenterFactory create(
      PostChildCommentModule module) {
    return new PostChildCommentModule_ProvidePresenterFactory(module);
  }

  /**
   * Asks the module again on each call, so every injected dialog gets whatever the module returns
   * then; a null return throws.
   */
  public static PostChildCommentPresenter providePresenter(PostChildCommentModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
