/*
 * Supplies MyGiftAdapter from a MyGiftModule, either through get() on an instance or through the
 * static providemAdapter that the component uses; both paths call the module each time.
 */
package com.zenteria.designer.view.pointsmarket.mygift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyGiftModule_ProvidemAdapterFactory implements Factory<MyGiftAdapter> {
  private final MyGiftModule module;

  public MyGiftModule_ProvidemAdapterFactory(MyGiftModule module) {
    this.module = module;
  }

  @Override
  public MyGiftAdapter get() {
    return providemAdapter(module);
  }

  public static MyGiftModule_ProvidemAdapterFactory create(MyGiftModule module) {
    return new MyGiftModule_ProvidemAdapterFactory(module);
  }

  public static MyGiftAdapter providemAdapter(MyGiftModule instance) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providemAdapter());
  }
}
