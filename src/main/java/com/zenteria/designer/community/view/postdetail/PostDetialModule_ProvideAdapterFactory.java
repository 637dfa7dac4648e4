/*
 * Hands out the PostCommentAdapter from a PostDetialModule. It works either as a Factory object,
 * whose get() delegates to the module it holds, or through the static provideAdapter helper that
 * the component calls directly.
 */
package com.zenteria.designer.community.view.postdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetialModule_ProvideAdapterFactory implements Factory<PostCommentAdapter> {
  private final PostDetialModule module;

  public PostDetialModule_ProvideAdapterFactory(PostDetialModule module) {
    this.module = module;
  }

  @Override
  public PostCommentAdapter get() {
    return provideAdapter(module);
  }

  public static PostDetialModule_ProvideAdapterFactory create(PostDetialModule module) {
    return new PostDetialModule_ProvideAdapterFactory(module);
  }

  public static PostCommentAdapter provideAdapter(PostDetialModule instance) {
    // If the module's provideAdapter() returns null, this throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
