/*
 * Supplies a SchemeDetailRoomAdapter from the schemedetail package, taken from this module,
 * through a Factory whose get delegates to the static provideAdapter, or by calling that static
 * method directly, as the component does.
 */
package com.zenteria.designer.solution.localschemedetail;

import com.zenteria.designer.solution.schemedetail.SchemeDetailRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSchemeDetailModule_ProvideAdapterFactory implements Factory<SchemeDetailRoomAdapter> {
  private final LocalSchemeDetailModule module;

  public LocalSchemeDetailModule_ProvideAdapterFactory(LocalSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public SchemeDetailRoomAdapter get() {
    return provideAdapter(module);
  }

  public static LocalSchemeDetailModule_ProvideAdapterFactory create(LocalSchemeDetailModule module) {
    return new LocalSchemeDetailModule_ProvideAdapterFactory(module);
  }

  public static SchemeDetailRoomAdapter provideAdapter(LocalSchemeDetailModule instance) {
    // Throws NullPointerException if the module's provideAdapter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
