/*
 * Supplies a GroupModel from a GroupModule, either through a Factory that holds the module or
 * through the static provideModel that the component calls directly.
 */
package com.zenteria.designer.model.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupModule_ProvideModelFactory implements Factory<GroupModel> {
  private final GroupModule module;

  public GroupModule_ProvideModelFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupModel get() {
    return provideModel(module);
  }

  public static GroupModule_ProvideModelFactory create(GroupModule module) {
    return new GroupModule_ProvideModelFactory(module);
  }

  public static GroupModel provideModel(GroupModule instance) {
    // Throws NullPointerException if the module's provideModel returns null, so no null model
    // reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
