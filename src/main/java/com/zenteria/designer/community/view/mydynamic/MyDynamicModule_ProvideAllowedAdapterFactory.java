/*
 * Wraps a MyDynamicModule so its provideAllowedAdapter method can supply a CommonCommunityAdapter
 * through Dagger's Factory interface. DaggerMyDynamicComponent calls the static method directly to
 * fill MyDynamicPresenter.mAllowAdapter.
 */
package com.zenteria.designer.community.view.mydynamic;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDynamicModule_ProvideAllowedAdapterFactory implements Factory<CommonCommunityAdapter> {
  private final MyDynamicModule module;

  public MyDynamicModule_ProvideAllowedAdapterFactory(MyDynamicModule module) {
    this.module = module;
  }

  @Override
  public CommonCommunityAdapter get() {
    return provideAllowedAdapter(module);
  }

  public static MyDynamicModule_ProvideAllowedAdapterFactory create(MyDynamicModule module) {
    return new MyDynamicModule_ProvideAllowedAdapterFactory(module);
  }

  public static CommonCommunityAdapter provideAllowedAdapter(MyDynamicModule instance) {
    // Throws if the module returns null, so the presenter is never handed a null adapter by this
    // route.
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedAdapter());
  }
}
