/*
 * Supplies the MyHouseContract.View handed to the house presenter; unlike the designer module's
 * views, it needs no activity argument and comes from the module alone.
 */
package com.zenteria.designer.designer.house;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideViewFactory implements Factory<MyHouseContract.View> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideViewFactory(MyHouseModule module) {
    this.module = module;
  }

  @Override
  public MyHouseContract.View get() {
    return provideView(module);
  }

  public static MyHouseModule_ProvideViewFactory create(MyHouseModule module) {
    return new MyHouseModule_ProvideViewFactory(module);
  }

  public static MyHouseContract.View provideView(MyHouseModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
