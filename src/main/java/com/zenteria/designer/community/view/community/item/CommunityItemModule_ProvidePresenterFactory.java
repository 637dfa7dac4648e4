/*
 * Wraps a CommunityItemModule so its providePresenter method can supply
 * CommunityItemContact.Presenter through Dagger's Factory interface. The static providePresenter
 * is what DaggerCommunityItemComponent calls directly, and get routes to it.
 */
package com.zenteria.designer.community.view.community.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityItemModule_ProvidePresenterFactory implements Factory<CommunityItemContact.Presenter> {
  private final CommunityItemModule module;

  public CommunityItemModule_ProvidePresenterFactory(CommunityItemModule module) {
    this.module = module;
  }

  @Override
  public CommunityItemContact.Presenter get() {
    return providePresenter(module);
  }

  public static CommunityItemModule_ProvidePresenterFactory create(CommunityItemModule module) {
    return new CommunityItemModule_ProvidePresenterFactory(module);
  }

  public static CommunityItemContact.Presenter providePresenter(CommunityItemModule instance) {
    // Throws if the module returns null, so a fragment is never given a null presenter through
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
