/*
 * Supplies a GroupContract.View from a GroupModule, either through a Factory that wraps the module
 * or through the static provideView that the component calls.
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
public final class GroupModule_ProvideViewFactory implements Factory<GroupContract.View> {
  private final GroupModule module;

  public GroupModule_ProvideViewFactory(GroupModule module) {
    this.module = module;
  }

  @Override
  public GroupContract.View get() {
    return provideView(module);
  }

  public static GroupModule_ProvideViewFactory create(GroupModule module) {
    return new GroupModule_ProvideViewFactory(module);
  }

  public static GroupContract.View provideView(GroupModule instance) {
    // Rejects a null view from the module with NullPointerException, because the presenter is
    // built with this view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
