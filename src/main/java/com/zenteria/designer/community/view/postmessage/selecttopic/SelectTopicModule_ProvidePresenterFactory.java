/*
 * Hands out the concrete SelectTopicPresenter from a SelectTopicModule. It works either as a
 * Factory object whose get() delegates to the held module, or through the static providePresenter
 * helper that the component calls when it injects the dialog.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTopicModule_ProvidePresenterFactory implements Factory<SelectTopicPresenter> {
  private final SelectTopicModule module;

  public SelectTopicModule_ProvidePresenterFactory(SelectTopicModule module) {
    this.module = module;
  }

  @Override
  public SelectTopicPresenter get() {
    return providePresenter(module);
  }

  public static SelectTopicModule_ProvidePresenterFactory create(SelectTopicModule module) {
    return new SelectTopicModule_ProvidePresenterFactory(module);
  }

  public static SelectTopicPresenter providePresenter(SelectTopicModule instance) {
    // If the module's providePresenter() returns null, this throws a NullPointerException carrying
    // this message, so the dialog never gets a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
