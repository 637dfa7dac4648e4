/*
 * Hands out the presenter of the post-detail contract from a PostDetialModule. It works as a
 * Factory whose get() delegates to the held module, or through the static providePresenter helper
 * that the component uses when it injects the activity.
 */
package com.zenteria.designer.community.view.postdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetialModule_ProvidePresenterFactory implements Factory<PostDetialContact.Presenter> {
  private final PostDetialModule module;

  public PostDetialModule_ProvidePresenterFactory(PostDetialModule module) {
    this.module = module;
  }

  @Override
  public PostDetialContact.Presenter get() {
    return providePresenter(module);
  }

  public static PostDetialModule_ProvidePresenterFactory create(PostDetialModule module) {
    return new PostDetialModule_ProvidePresenterFactory(module);
  }

  public static PostDetialContact.Presenter providePresenter(PostDetialModule instance) {
    // If the module's providePresenter() returns null, this throws a NullPointerException with
    // this message rather than leaving the activity without a presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
