/*
 * Supplies the order screen's MyOrderContact.Presenter from a MyOrderModule. get and the static
 * providePresenter both reach the module's providePresenter on every call. No result is cached
 * here.
 */
package com.zenteria.designer.servicemarket.view.myorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvidePresenterFactory implements Factory<MyOrderContact.Presenter> {
  private final MyOrderModule module;

  public MyOrderModule_ProvidePresenterFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyOrderModule_ProvidePresenterFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvidePresenterFactory(module);
  }

  /** Proxies {@link MyOrderModule#providePresenter()}. */
  public static MyOrderContact.Presenter providePresenter(MyOrderModule instance) {
    // Null returned by the module is turned into a NullPointerException, so a fragment never gets
    // a null presenter through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
