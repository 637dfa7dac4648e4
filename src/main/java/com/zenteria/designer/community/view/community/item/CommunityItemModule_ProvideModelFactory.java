/*
 * Wraps a CommunityItemModule so its provideModel method can supply CommunityItemModel through
 * Dagger's Factory interface. Each get call goes back to the module, and nothing here caches the
 * model.
 */
package com.zenteria.designer.community.view.community.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityItemModule_ProvideModelFactory implements Factory<CommunityItemModel> {
  private final CommunityItemModule module;

  public CommunityItemModule_ProvideModelFactory(CommunityItemModule module) {
    this.module = module;
  }

  @Override
  public CommunityItemModel get() {
    return provideModel(module);
  }

  public static CommunityItemModule_ProvideModelFactory create(CommunityItemModule module) {
    return new CommunityItemModule_ProvideModelFactory(module);
  }

  public static CommunityItemModel provideModel(CommunityItemModule instance) {
    // A null from the module makes checkNotNullFromProvides throw here instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
