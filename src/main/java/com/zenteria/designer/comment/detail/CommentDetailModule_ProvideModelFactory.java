/*
 * Wraps CommentDetailModule.provideModel as a Factory. get calls the module afresh through the
 * static provideModel and keeps no result between calls.
 */
package com.zenteria.designer.comment.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailModule_ProvideModelFactory implements Factory<CommentDetailModel> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideModelFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentDetailModel get() {
    return provideModel(module);
  }

  public static CommentDetailModule_ProvideModelFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideModelFactory(module);
  }

  public static CommentDetailModel provideModel(CommentDetailModule instance) {
    // Throws when the module returns null, which keeps a null model out of CommentDetailPresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
