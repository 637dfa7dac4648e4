/*
 * Exposes MessageCenterModule.providePresenter as a Factory of the contract's Presenter type. The
 * component uses the static method directly when injecting the activity.
 */
package com.zenteria.designer.view.message.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvidePresenterFactory implements Factory<MessageCenterContact.Presenter> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvidePresenterFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContact.Presenter get() {
    return providePresenter(module);
  }

  public static MessageCenterModule_ProvidePresenterFactory create(MessageCenterModule module) {
    return new MessageCenterModule_ProvidePresenterFactory(module);
  }

  public static MessageCenterContact.Presenter providePresenter(MessageCenterModule instance) {
    // A null presenter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
