/*
 * Supplies a MyTicketAdapter from a MyTicketModule. The static provideAdapter is what the
 * component calls, and get does the same for Factory users by asking the module on each call.
 */
package com.zenteria.designer.servicemarket.view.myticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketModule_ProvideAdapterFactory implements Factory<MyTicketAdapter> {
  private final MyTicketModule module;

  public MyTicketModule_ProvideAdapterFactory(MyTicketModule module) {
    this.module = module;
  }

  @Override
  public MyTicketAdapter get() {
    return provideAdapter(module);
  }

  public static MyTicketModule_ProvideAdapterFactory create(MyTicketModule module) {
    return new MyTicketModule_ProvideAdapterFactory(module);
  }

  /** Proxies {@link MyTicketModule#provideAdapter()}. */
  public static MyTicketAdapter provideAdapter(MyTicketModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null result, keeping null adapters
    // from reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
