/*
 * Supplies the scheme id String from CustomEditModule.provideSchemeId as a Dagger Factory; the
 * component calls the static method directly when it assembles the presenter.
 */
package com.zenteria.designer.work.edit.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomEditModule_ProvideSchemeIdFactory implements Factory<String> {
  private final CustomEditModule module;

  public CustomEditModule_ProvideSchemeIdFactory(CustomEditModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSchemeId(module);
  }

  public static CustomEditModule_ProvideSchemeIdFactory create(CustomEditModule module) {
    return new CustomEditModule_ProvideSchemeIdFactory(module);
  }

  public static String provideSchemeId(CustomEditModule module) {
    // The module is asked again on each call, and a null id throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSchemeId());
  }
}
