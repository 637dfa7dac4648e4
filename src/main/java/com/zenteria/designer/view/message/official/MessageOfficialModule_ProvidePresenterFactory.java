/*
 * Adapts MessageOfficialModule.providePresenter to a Factory of the contract's Presenter type. The
 * component calls the static providePresenter when injecting the activity.
 */
package com.zenteria.designer.view.message.official;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageOfficialModule_ProvidePresenterFactory implements Factory<MessageOfficialContact.Presenter> {
  private final MessageOfficialModule module;

  public MessageOfficialModule_ProvidePresenterFactory(MessageOfficialModule module) {
    this.module = module;
  }

  @Override
  public MessageOfficialContact.Presenter get() {
    return providePresenter(module);
  }

  public static MessageOfficialModule_ProvidePresenterFactory create(MessageOfficialModule module) {
    return new MessageOfficialModule_ProvidePresenterFactory(module);
  }

  public static MessageOfficialContact.Presenter providePresenter(MessageOfficialModule instance) {
    // If the module returns null, NullPointerException is thrown before anything is stored on the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
