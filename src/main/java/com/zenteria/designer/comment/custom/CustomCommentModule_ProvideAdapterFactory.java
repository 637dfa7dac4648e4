/*
 * Wraps CustomCommentModule.provideAdapter as a Factory. get delegates to the static
 * provideAdapter, which calls the module method each time and rejects a null result.
 */
package com.zenteria.designer.comment.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomCommentModule_ProvideAdapterFactory implements Factory<CustomCommentAdapter> {
  private final CustomCommentModule module;

  public CustomCommentModule_ProvideAdapterFactory(CustomCommentModule module) {
    this.module = module;
  }

  @Override
  public CustomCommentAdapter get() {
    return provideAdapter(module);
  }

  public static CustomCommentModule_ProvideAdapterFactory create(CustomCommentModule module) {
    return new CustomCommentModule_ProvideAdapterFactory(module);
  }

  public static CustomCommentAdapter provideAdapter(CustomCommentModule instance) {
    // A null from the module method throws here and never reaches the presenter's adapter field.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
