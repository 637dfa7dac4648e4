/*
 * Supplies a DesignerMainModel to the house presenter, taking it from MyHouseModule rather than
 * DesignerMainModule, so each component obtains this model from its own module.
 */
package com.zenteria.designer.designer.house;

import com.zenteria.designer.designer.DesignerMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideDesignerModelFactory
    implements Factory<DesignerMainModel> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideDesignerModelFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public DesignerMainModel get() {
    return provideDesignerModel(module);
  }

  public static MyHouseModule_ProvideDesignerModelFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideDesignerModelFactory(module);
  }

  public static DesignerMainModel provideDesignerModel(MyHouseModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignerModel());
  }
}
