/*
 * Supplies a GroupSearchModel by calling the module's provideModel, either on each get of an
 * instance or through the static provideModel with any module.
 */
package com.zenteria.designer.model.search.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSearchModule_ProvideModelFactory implements Factory<GroupSearchModel> {
  private final GroupSearchModule module;

  public GroupSearchModule_ProvideModelFactory(GroupSearchModule module) {
    this.module = module;
  }

  @Override
  public GroupSearchModel get() {
    return provideModel(module);
  }

  public static GroupSearchModule_ProvideModelFactory create(GroupSearchModule module) {
    return new GroupSearchModule_ProvideModelFactory(module);
  }

  public static GroupSearchModel provideModel(GroupSearchModule instance) {
    // A null from the module throws NullPointerException here, so it never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
