/*
 * Exposes CommentDetailModule.provideAdapter as a Factory. Both get and the component's direct
 * calls go through the static provideAdapter, which calls the module every time.
 */
package com.zenteria.designer.comment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideAdapterFactory implements Factory<CommentAdapter> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideAdapterFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter get() {
    return provideAdapter(module);
  }

  public static CommentDetailModule_ProvideAdapterFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideAdapterFactory(module);
  }

  public static CommentAdapter provideAdapter(CommentDetailModule instance) {
    // A null CommentAdapter from the module throws here, so the presenter's adapter is never set
    // to null this way.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
