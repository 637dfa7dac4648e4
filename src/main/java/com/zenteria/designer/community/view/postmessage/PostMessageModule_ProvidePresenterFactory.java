/*
 * Hands out the presenter of the post-message contract from a PostMessageModule. It works either
 * as a Factory object whose get() delegates to the held module, or through the static
 * providePresenter helper that the component calls when injecting the activity.
 */
package com.zenteria.designer.community.view.postmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMessageModule_ProvidePresenterFactory implements Factory<PostMessageContact.Presenter> {
  private final PostMessageModule module;

  public PostMessageModule_ProvidePresenterFactory(PostMessageModule module) {
    this.module = module;
  }

  @Override
  public PostMessageContact.Presenter get() {
    return providePresenter(module);
  }

  public static PostMessageModule_ProvidePresenterFactory create(PostMessageModule module) {
    return new PostMessageModule_ProvidePresenterFactory(module);
  }

  public static PostMessageContact.Presenter providePresenter(PostMessageModule instance) {
    // If the module's providePresenter() returns null, this fails with a NullPointerException
    // carrying this message, so the activity never receives a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
