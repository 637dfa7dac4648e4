/*
 * Supplies the group search view by calling the module's provideView, either on each get of an
 * instance or directly through the static provideView.
 */
package com.zenteria.designer.model.search.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSearchModule_ProvideViewFactory implements Factory<GroupSearchContract.View> {
  private final GroupSearchModule module;

  public GroupSearchModule_ProvideViewFactory(GroupSearchModule module) {
    this.module = module;
  }

  @Override
  public GroupSearchContract.View get() {
    return provideView(module);
  }

  public static GroupSearchModule_ProvideViewFactory create(GroupSearchModule module) {
    return new GroupSearchModule_ProvideViewFactory(module);
  }

  public static GroupSearchContract.View provideView(GroupSearchModule instance) {
    // Rejects a null view with NullPointerException, so the presenter never receives one.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
