/*
 * Supplies the DesignerAdapter set on MyHouseFragment, through get() or through the static method
 * the component calls once per fragment injection.
 */
package com.zenteria.designer.designer.house;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideDesignerAdapterFactory
    implements Factory<DesignerAdapter> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideDesignerAdapterFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public DesignerAdapter get() {
    return provideDesignerAdapter(module);
  }

  public static MyHouseModule_ProvideDesignerAdapterFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideDesignerAdapterFactory(module);
  }

  public static DesignerAdapter provideDesignerAdapter(MyHouseModule instance) {
    // A null adapter from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignerAdapter());
  }
}
