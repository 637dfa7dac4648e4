/*
 * Supplies the ticket screen's MyTicketContact.Presenter from a MyTicketModule. Both get and the
 * static providePresenter reach the module on each call, and the component uses the static form.
 */
package com.zenteria.designer.servicemarket.view.myticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketModule_ProvidePresenterFactory implements Factory<MyTicketContact.Presenter> {
  private final MyTicketModule module;

  public MyTicketModule_ProvidePresenterFactory(MyTicketModule module) {
    this.module = module;
  }

  @Override
  public MyTicketContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyTicketModule_ProvidePresenterFactory create(MyTicketModule module) {
    return new MyTicketModule_ProvidePresenterFactory(module);
  }

  /** Proxies {@link MyTicketModule#providePresenter()}. */
  public static MyTicketContact.Presenter providePresenter(MyTicketModule instance) {
    // Null from the module's providePresenter is rejected with NullPointerException, so the
    // activity never receives a null presenter through this path.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
