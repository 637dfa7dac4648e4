/*
 * Wraps PostChildCommentModule.provideModel as a Dagger Factory, so the model is reached through
 * get() or the static provideModel that DaggerPostChildCommentComponent calls.
 */
package com.zenteria.designer.comment.comment.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostChildCommentModule_ProvideModelFactory implements Factory<PostChildCommentModel> {
  private final PostChildCommentModule module;

  public PostChildCommentModule_ProvideModelFactory(PostChildCommentModule module) {
    this.module = module;
  }

  @Override
  public PostChildCommentModel get() {
    return provideModel(module);
  }

  public static PostChildCommentModule_ProvideModelFactory create(PostChildCommentModule module) {
    return new PostChildCommentModule_ProvideModelFactory(module);
  }

  /**
   * Asks the module again each call, with no caching here; a null from the module throws here.
   */
  public static PostChildCommentModel provideModel(PostChildCommentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
