/*
 * Wraps InviteGiftDetailModule.provideModel() in two forms: a Factory instance whose get()
 * delegates to the static provideModel, and that static method, which the component calls without
 * creating a factory.
 */
package com.zenteria.designer.view.mine.invitegiftdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteGiftDetailModule_ProvideModelFactory implements Factory<InviteGiftDetailModel> {
  private final InviteGiftDetailModule module;

  public InviteGiftDetailModule_ProvideModelFactory(InviteGiftDetailModule module) {
    this.module = module;
  }

  @Override
  public InviteGiftDetailModel get() {
    return provideModel(module);
  }

  public static InviteGiftDetailModule_ProvideModelFactory create(InviteGiftDetailModule module) {
    return new InviteGiftDetailModule_ProvideModelFactory(module);
  }

  public static InviteGiftDetailModel provideModel(InviteGiftDetailModule instance) {
    // Rejects a null model from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
