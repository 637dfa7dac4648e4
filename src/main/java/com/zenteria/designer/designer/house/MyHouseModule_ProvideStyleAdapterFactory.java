/*
 * Supplies the StyleAdapter set on EditMyHouseActivity, through get() or through the static method
 * the component calls once per activity injection.
 */
package com.zenteria.designer.designer.house;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideStyleAdapterFactory implements Factory<StyleAdapter> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideStyleAdapterFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public StyleAdapter get() {
    return provideStyleAdapter(module);
  }

  public static MyHouseModule_ProvideStyleAdapterFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideStyleAdapterFactory(module);
  }

  public static StyleAdapter provideStyleAdapter(MyHouseModule instance) {
    // A null from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStyleAdapter());
  }
}
