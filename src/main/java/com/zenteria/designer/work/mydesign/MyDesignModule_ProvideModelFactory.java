/*
 * Produces a MyDesignModel by calling MyDesignModule.provideModel on every get() or static
 * provideModel call, keeping nothing between calls. A null from the module is turned into an
 * immediate NullPointerException.
 */
package com.zenteria.designer.work.mydesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDesignModule_ProvideModelFactory implements Factory<MyDesignModel> {
  private final MyDesignModule module;

  public MyDesignModule_ProvideModelFactory(MyDesignModule module) {
    this.module = module;
  }

  @Override
  public MyDesignModel get() {
    return provideModel(module);
  }

  public static MyDesignModule_ProvideModelFactory create(MyDesignModule module) {
    return new MyDesignModule_ProvideModelFactory(module);
  }

  public static MyDesignModel provideModel(MyDesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
