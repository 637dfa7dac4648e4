/*
 * Supplies a ChildCommentModel by delegating to the module's provideModel. The model is reached
 * through the instance get or through the static method the component calls.
 */
package com.zenteria.designer.comment.detail.childcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildCommentModule_ProvideModelFactory implements Factory<ChildCommentModel> {
  private final ChildCommentModule module;

  public ChildCommentModule_ProvideModelFactory(ChildCommentModule module) {
    this.module = module;
  }

  @Override
  public ChildCommentModel get() {
    return provideModel(module);
  }

  public static ChildCommentModule_ProvideModelFactory create(ChildCommentModule module) {
    return new ChildCommentModule_ProvideModelFactory(module);
  }

  public static ChildCommentModel provideModel(ChildCommentModule module) {
    // Runs module.provideModel() again on each call, because this class keeps no result. A null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
