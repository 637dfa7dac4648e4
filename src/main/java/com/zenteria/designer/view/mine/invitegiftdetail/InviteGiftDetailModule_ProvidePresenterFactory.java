/*
 * Turns InviteGiftDetailModule.providePresenter() into a Factory bound to one module instance,
 * plus a static form that the component uses directly. Both routes call the module each time, so
 * any reuse depends on the module.
 */
package com.zenteria.designer.view.mine.invitegiftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteGiftDetailModule_ProvidePresenterFactory implements Factory<InviteGiftDetailContact.Presenter> {
  private final InviteGiftDetailModule module;

  public InviteGiftDetailModule_ProvidePresenterFactory(InviteGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public InviteGiftDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static InviteGiftDetailModule_ProvidePresenterFactory create(
      InviteGiftDetailModule module) {
    return new InviteGiftDetailModule_ProvidePresenterFactory(module);
  }

  public static InviteGiftDetailContact.Presenter providePresenter(InviteGiftDetailModule instance) {
    // A null presenter from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
