/*
 * Supplies the presenter that a CommunitySuggestModule provides, through get() or the static
 * providePresenter that DaggerCommunitySuggestComponent calls when injecting CommunityFragment;
 * nothing is cached here, so each call asks the module again, and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.zenteria.designer.community;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunitySuggestModule_ProvidePresenterFactory implements Factory<CommunitySuggestContact.Presenter> {
  private final CommunitySuggestModule module;

  public CommunitySuggestModule_ProvidePresenterFactory(CommunitySuggestModule module) {
    this.module = module;
  }

  @Override
  public CommunitySuggestContact.Presenter get() {
    return providePresenter(module);
  }

  public static CommunitySuggestModule_ProvidePresenterFactory create(CommunitySuggestModule module) {
    return new CommunitySuggestModule_ProvidePresenterFactory(module);
  }

  public static CommunitySuggestContact.Presenter providePresenter(CommunitySuggestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
