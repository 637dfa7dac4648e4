/*
 * Exposes MessageCenterModule.provideModel as a Dagger Factory. Both get and the component reach
 * the module through the static provideModel.
 */
package com.zenteria.designer.view.message.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideModelFactory implements Factory<MessageCenterModel> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideModelFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterModel get() {
    return provideModel(module);
  }

  public static MessageCenterModule_ProvideModelFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvideModelFactory(module);
  }

  public static MessageCenterModel provideModel(MessageCenterModule instance) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
