/*
 * Supplies the DesignerMainActivity the module returns. It works both as a Factory instance and
 * through a static method that the component calls directly without building a factory.
 */
package com.zenteria.designer.designer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerMainModule_ProvideActivityFactory
    implements Factory<DesignerMainActivity> {
  private final DesignerMainModule module;

  public DesignerMainModule_ProvideActivityFactory(DesignerMainModule module) {
    this.module = module;
  }

  @Override
  public DesignerMainActivity get() {
    return provideActivity(module);
  }

  public static DesignerMainModule_ProvideActivityFactory create(DesignerMainModule module) {
    return new DesignerMainModule_ProvideActivityFactory(module);
  }

  public static DesignerMainActivity provideActivity(DesignerMainModule instance) {
    // A null from the module's provideActivity raises a NullPointerException instead of flowing on
    // to the views and presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
