/*
 * Wraps PostChildCommentModule.provideAdapter as a Dagger Factory returning a PostCommentAdapter,
 * so child-comment presenters reuse the post-detail adapter type through get() or the static
 * provideAdapter.
 */
package com.zenteria.designer.comment.comment.childcomment;

import com.zenteria.designer.community.view.postdetail.PostCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostChildCommentModule_ProvideAdapterFactory implements Factory<PostCommentAdapter> {
  private final PostChildCommentModule module;

  public PostChildCommentModule_ProvideAdapterFactory(PostChildCommentModule module) {
    this.module = module;
  }

  @Override
  public PostCommentAdapter get() {
    return provideAdapter(module);
  }

  public static PostChildCommentModule_ProvideAdapterFactory create(
      PostChildCommentModule module) {
    return new PostChildCommentModule_ProvideAdapterFactory(module);
  }

  /**
   * Calls the module on every invocation with no caching here; if the module returns null, Dagger
   * throws instead of handing null to the presenter.
   */
  public static PostCommentAdapter provideAdapter(PostChildCommentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAdapter());
  }
}
