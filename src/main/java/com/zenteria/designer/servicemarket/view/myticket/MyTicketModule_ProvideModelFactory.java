/*
 * Supplies a MyTicketModel from a MyTicketModule. get delegates to the static provideModel, which
 * asks the module every time and stores nothing.
 */
package com.zenteria.designer.servicemarket.view.myticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketModule_ProvideModelFactory implements Factory<MyTicketModel> {
  private final MyTicketModule module;

  public MyTicketModule_ProvideModelFactory(MyTicketModule module) {
    this.module = module;
  }

  @Override
  public MyTicketModel get() {
    return provideModel(module);
  }

  public static MyTicketModule_ProvideModelFactory create(MyTicketModule module) {
    return new MyTicketModule_ProvideModelFactory(module);
  }

  /** Proxies {@link MyTicketModule#provideModel()}. */
  public static MyTicketModel provideModel(MyTicketModule instance) {
    // A null model from the module surfaces as NullPointerException here rather than as a null
    // field in the presenter later.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
