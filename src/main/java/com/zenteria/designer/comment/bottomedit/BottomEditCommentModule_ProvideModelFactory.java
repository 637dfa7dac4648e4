/*
 * Wraps BottomEditCommentModule.provideModel as a Dagger Factory, so the model can be fetched
 * through get() or through the static provideModel, which DaggerBottomEditCommentComponent calls
 * directly.
 */
package com.zenteria.designer.comment.bottomedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomEditCommentModule_ProvideModelFactory implements Factory<BottomEditCommentModel> {
  private final BottomEditCommentModule module;

  public BottomEditCommentModule_ProvideModelFactory(BottomEditCommentModule module) {
    this.module = module;
  }

  @Override
  public BottomEditCommentModel get() {
    return provideModel(module);
  }

  public static BottomEditCommentModule_ProvideModelFactory create(BottomEditCommentModule module) {
    return new BottomEditCommentModule_ProvideModelFactory(module);
  }

  /**
   * Asks the module again on every call, with no caching here; a null from the module throws
   * rather than being passed on.
   */
  public static BottomEditCommentModel provideModel(BottomEditCommentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
