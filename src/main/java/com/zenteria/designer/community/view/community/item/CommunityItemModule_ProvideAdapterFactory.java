/*
 * Wraps a CommunityItemModule so its provideAdapter method can hand out CommonCommunityAdapter
 * instances through Dagger's Factory interface. Both get and the static provideAdapter call into
 * the module each time, and this class keeps no cached adapter.
 */
package com.zenteria.designer.community.view.community.item;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityItemModule_ProvideAdapterFactory implements Factory<CommonCommunityAdapter> {
  private final CommunityItemModule module;

  public CommunityItemModule_ProvideAdapterFactory(CommunityItemModule module) {
    this.module = module;
  }

  @Override
  public CommonCommunityAdapter get() {
    return provideAdapter(module);
  }

  public static CommunityItemModule_ProvideAdapterFactory create(CommunityItemModule module) {
    return new CommunityItemModule_ProvideAdapterFactory(module);
  }

  public static CommonCommunityAdapter provideAdapter(CommunityItemModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so no caller here ever receives
    // a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
