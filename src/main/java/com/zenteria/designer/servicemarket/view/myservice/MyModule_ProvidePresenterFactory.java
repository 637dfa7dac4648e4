/*
 * Supplies the service screen's MyContact.Presenter from a MyModule. The static providePresenter
 * serves the component directly, and get wraps the same call for Provider-based use.
 */
package com.zenteria.designer.servicemarket.view.myservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvidePresenterFactory implements Factory<MyContact.Presenter> {
  private final MyModule module;

  public MyModule_ProvidePresenterFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyModule_ProvidePresenterFactory create(MyModule module) {
    return new MyModule_ProvidePresenterFactory(module);
  }

  /** Proxies {@link MyModule#providePresenter()}. */
  public static MyContact.Presenter providePresenter(MyModule instance) {
    // Turns a null presenter from the module into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
