/*
 * Adapts MessageOfficialModule.provideAdapter to Dagger's Factory. get delegates to the static
 * provideAdapter, which the component also calls directly without creating a factory instance.
 */
package com.zenteria.designer.view.message.official;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageOfficialModule_ProvideAdapterFactory implements Factory<MessageOfficialAdapter> {
  private final MessageOfficialModule module;

  public MessageOfficialModule_ProvideAdapterFactory(MessageOfficialModule module) {
    this.module = module;
  }

  @Override
  public MessageOfficialAdapter get() {
    return provideAdapter(module);
  }

  public static MessageOfficialModule_ProvideAdapterFactory create(MessageOfficialModule module) {
    return new MessageOfficialModule_ProvideAdapterFactory(module);
  }

  public static MessageOfficialAdapter provideAdapter(MessageOfficialModule instance) {
    // A null adapter from the module throws NullPointerException here instead of being stored on
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
