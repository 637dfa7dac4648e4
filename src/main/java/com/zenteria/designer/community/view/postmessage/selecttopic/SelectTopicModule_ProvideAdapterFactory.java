/*
 * Hands out the SelectTopicAdapter from a SelectTopicModule. It works either as a Factory object
 * whose get() delegates to the module it holds, or through the static provideAdapter helper that
 * the component calls directly.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTopicModule_ProvideAdapterFactory implements Factory<SelectTopicAdapter> {
  private final SelectTopicModule module;

  public SelectTopicModule_ProvideAdapterFactory(SelectTopicModule module) {
    this.module = module;
  }

  @Override
  public SelectTopicAdapter get() {
    return provideAdapter(module);
  }

  public static SelectTopicModule_ProvideAdapterFactory create(SelectTopicModule module) {
    return new SelectTopicModule_ProvideAdapterFactory(module);
  }

  public static SelectTopicAdapter provideAdapter(SelectTopicModule instance) {
    // If the module's provideAdapter() returns null, this throws a NullPointerException with this
    // message rather than giving the presenter a null adapter.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
