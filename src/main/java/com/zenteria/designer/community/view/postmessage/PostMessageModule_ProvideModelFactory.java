/*
 * Hands out the PostMessageModel from a PostMessageModule. It works as a Factory object whose
 * get() delegates to the held module, or through the static provideModel helper that the component
 * calls directly.
 */
package com.zenteria.designer.community.view.postmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMessageModule_ProvideModelFactory implements Factory<PostMessageModel> {
  private final PostMessageModule module;

  public PostMessageModule_ProvideModelFactory(PostMessageModule module) {
    this.module = module;
  }

  @Override
  public PostMessageModel get() {
    return provideModel(module);
  }

  public static PostMessageModule_ProvideModelFactory create(PostMessageModule module) {
    return new PostMessageModule_ProvideModelFactory(module);
  }

  public static PostMessageModel provideModel(PostMessageModule instance) {
    // If the module's provideModel() returns null, this throws a NullPointerException with this
    // message instead of injecting null into the presenter.
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
