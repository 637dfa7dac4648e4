/*
 * Exposes CustomCommentModule.provideModel as a Factory. Each get call reaches the module method
 * through the static provideModel, so nothing is cached here.
 */
package com.zenteria.designer.comment.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomCommentModule_ProvideModelFactory implements Factory<CustomCommentModel> {
  private final CustomCommentModule module;

  public CustomCommentModule_ProvideModelFactory(CustomCommentModule module) {
    this.module = module;
  }

  @Override
  public CustomCommentModel get() {
    return provideModel(module);
  }

  public static CustomCommentModule_ProvideModelFactory create(CustomCommentModule module) {
    return new CustomCommentModule_ProvideModelFactory(module);
  }

  public static CustomCommentModel provideModel(CustomCommentModule instance) {
    // Throws a NullPointerException when the module returns null, so the model is never injected
    // as null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
