/*
 * Turns UpdateUserRoleModule.provideModel into a Dagger Factory. Both get and the static
 * provideModel call the module on every request and throw on a null result.
 */
package com.zenteria.designer.login.view.updaterole;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateUserRoleModule_ProvideModelFactory
    implements Factory<UpdateUserRoleModel> {
  private final UpdateUserRoleModule module;

  public UpdateUserRoleModule_ProvideModelFactory(UpdateUserRoleModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserRoleModel get() {
    return provideModel(module);
  }

  public static UpdateUserRoleModule_ProvideModelFactory create(UpdateUserRoleModule module) {
    return new UpdateUserRoleModule_ProvideModelFactory(module);
  }

  /**
   * This static form lets a component call the module without building a factory object.
   */
  public static UpdateUserRoleModel provideModel(UpdateUserRoleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
