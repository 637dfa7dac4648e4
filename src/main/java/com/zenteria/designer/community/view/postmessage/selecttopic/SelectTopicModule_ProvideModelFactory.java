/*
 * Hands out the SelectTopicModel from a SelectTopicModule. It works either as a Factory object
 * whose get() delegates to the module it holds, or through the static provideModel helper that the
 * component calls directly.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTopicModule_ProvideModelFactory implements Factory<SelectTopicModel> {
  private final SelectTopicModule module;

  public SelectTopicModule_ProvideModelFactory(SelectTopicModule module) {
    this.module = module;
  }

  @Override
  public SelectTopicModel get() {
    return provideModel(module);
  }

  public static SelectTopicModule_ProvideModelFactory create(SelectTopicModule module) {
    return new SelectTopicModule_ProvideModelFactory(module);
  }

  public static SelectTopicModel provideModel(SelectTopicModule instance) {
    // If the module's provideModel() returns null, this throws a NullPointerException with this
    // message instead of passing the null into the presenter.
    return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
