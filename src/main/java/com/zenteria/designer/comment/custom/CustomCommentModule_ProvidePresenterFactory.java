/*
 * Exposes CustomCommentModule.providePresenter as a Factory. Both get and the component go through
 * the static providePresenter, which calls the module anew each time.
 */
package com.zenteria.designer.comment.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomCommentModule_ProvidePresenterFactory implements Factory<CustomCommentPresenter> {
  private final CustomCommentModule module;

  public CustomCommentModule_ProvidePresenterFactory(CustomCommentModule module) {
    this.module = module;
  }

  @Override
  public CustomCommentPresenter get() {
    return providePresenter(module);
  }

  public static CustomCommentModule_ProvidePresenterFactory create(CustomCommentModule module) {
    return new CustomCommentModule_ProvidePresenterFactory(module);
  }

  public static CustomCommentPresenter providePresenter(CustomCommentModule instance) {
    // A null from the module throws here, so activities and fragments never receive a null
    // presenter through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
