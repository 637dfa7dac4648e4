/*
 * Adapts MessageOfficialModule.provideModel to Dagger's Factory. get and the component both go
 * through the static provideModel, so the module is asked again each time.
 */
package com.zenteria.designer.view.message.official;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageOfficialModule_ProvideModelFactory implements Factory<MessageOfficialModel> {
  private final MessageOfficialModule module;

  public MessageOfficialModule_ProvideModelFactory(MessageOfficialModule module) {
    this.module = module;
  }

  @Override
  public MessageOfficialModel get() {
    return provideModel(module);
  }

  public static MessageOfficialModule_ProvideModelFactory create(MessageOfficialModule module) {
    return new MessageOfficialModule_ProvideModelFactory(module);
  }

  public static MessageOfficialModel provideModel(MessageOfficialModule instance) {
    // A null model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
