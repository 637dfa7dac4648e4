/*
 * Wraps AttentionModule.providePresenter as a Factory of the contract's Presenter type. Both get()
 * and the static method call the module on every use, without caching, and refuse a null result.
 */
package com.zenteria.designer.work.attention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionModule_ProvidePresenterFactory implements Factory<AttentionContact.Presenter> {
  private final AttentionModule module;

  public AttentionModule_ProvidePresenterFactory(AttentionModule module) {
    this.module = module;
  }

  @Override
  public AttentionContact.Presenter get() {
    return providePresenter(module);
  }

  public static AttentionModule_ProvidePresenterFactory create(AttentionModule module) {
    return new AttentionModule_ProvidePresenterFactory(module);
  }

  public static AttentionContact.Presenter providePresenter(AttentionModule instance) {
    // The attention component calls this directly when filling the fragment's presenter; a null
    // from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
