/*
 * Supplies a CommentAdapter by delegating to the module's provideAdapter. The adapter is reached
 * either through this Factory's get or through the static provideAdapter, which the component
 * calls directly.
 */
package com.zenteria.designer.comment.detail.childcomment;

import com.zenteria.designer.comment.detail.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCommentModule_ProvideAdapterFactory implements Factory<CommentAdapter> {
  private final ChildCommentModule module;

  public ChildCommentModule_ProvideAdapterFactory(ChildCommentModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideAdapter(module);
  }

  public static ChildCommentModule_ProvideAdapterFactory create(ChildCommentModule module) {
    return new ChildCommentModule_ProvideAdapterFactory(module);
  }

  public static CommentAdapter provideAdapter(ChildCommentModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // adapter never reaches a field.
    return Preconditions.checkNotNullFromProvides(module.provideAdapter());
  }
}
