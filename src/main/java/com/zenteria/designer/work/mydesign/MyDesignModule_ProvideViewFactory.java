/*
 * Supplies the MyDesignContract.View from MyDesignModule.provideView, through either get() or the
 * static provideView that the component calls before it builds a presenter. A null view is
 * rejected with a NullPointerException.
 */
package com.zenteria.designer.work.mydesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDesignModule_ProvideViewFactory implements Factory<MyDesignContract.View> {
  private final MyDesignModule module;

  public MyDesignModule_ProvideViewFactory(MyDesignModule module) {
    this.module = module;
  }

  @Override
  public MyDesignContract.View get() {
    return provideView(module);
  }

  public static MyDesignModule_ProvideViewFactory create(MyDesignModule module) {
    return new MyDesignModule_ProvideViewFactory(module);
  }

  public static MyDesignContract.View provideView(MyDesignModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
