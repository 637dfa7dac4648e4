/*
 * Supplies the scheme id string that becomes the presenter's third argument. It asks the module's
 * provideSchemeId on every request and throws instead of returning a null id.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeEditModule_ProvideSchemeIdFactory implements Factory<String> {
  private final SchemeEditModule module;

  public SchemeEditModule_ProvideSchemeIdFactory(SchemeEditModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSchemeId(module);
  }

  public static SchemeEditModule_ProvideSchemeIdFactory create(SchemeEditModule module) {
    return new SchemeEditModule_ProvideSchemeIdFactory(module);
  }

  public static String provideSchemeId(SchemeEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchemeId());
  }
}
