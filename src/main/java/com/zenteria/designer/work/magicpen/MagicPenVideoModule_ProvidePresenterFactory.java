/*
 * Supplies the magic pen video presenter, typed as MagicPenVideoContact.Presenter, by delegating
 * to the module's providePresenter. It works either on demand through get or directly through the
 * static method that the component calls.
 */
package com.zenteria.designer.work.magicpen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MagicPenVideoModule_ProvidePresenterFactory implements Factory<MagicPenVideoContact.Presenter> {
  private final MagicPenVideoModule module;

  public MagicPenVideoModule_ProvidePresenterFactory(MagicPenVideoModule module) {
    this.module = module;
  }

  @Override
  public MagicPenVideoContact.Presenter get() {
    return providePresenter(module);
  }

  public static MagicPenVideoModule_ProvidePresenterFactory create(MagicPenVideoModule module) {
    return new MagicPenVideoModule_ProvidePresenterFactory(module);
  }

  public static MagicPenVideoContact.Presenter providePresenter(MagicPenVideoModule instance) {
    // If the module returns null, an exception is thrown here instead of the activity being left
    // without a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
