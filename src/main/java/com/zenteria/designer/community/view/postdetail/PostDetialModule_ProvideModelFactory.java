/*
 * Hands out the PostDetialModel from a PostDetialModule. It works as a Factory object whose get()
 * delegates to the held module, or through the static provideModel helper that the component calls
 * directly.
 */
package com.zenteria.designer.community.view.postdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetialModule_ProvideModelFactory implements Factory<PostDetialModel> {
  private final PostDetialModule module;

  public PostDetialModule_ProvideModelFactory(PostDetialModule module) {
    this.module = module;
  }

  @Override
  public PostDetialModel get() {
    return provideModel(module);
  }

  public static PostDetialModule_ProvideModelFactory create(PostDetialModule module) {
    return new PostDetialModule_ProvideModelFactory(module);
  }

  public static PostDetialModel provideModel(PostDetialModule instance) {
    // If the module's provideModel() returns null, this fails with a NullPointerException carrying
    // this message, so the presenter never gets a null model.
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
