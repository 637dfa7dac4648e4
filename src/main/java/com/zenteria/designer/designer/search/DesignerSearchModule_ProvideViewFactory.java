/*
 * Supplies the DesignerSearchContract.View returned by DesignerSearchModule.provideView(). It is
 * the first argument the component passes when it builds the search presenter.
 */
package com.zenteria.designer.designer.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSearchModule_ProvideViewFactory implements Factory<DesignerSearchContract.View> {
  private final DesignerSearchModule module;

  public DesignerSearchModule_ProvideViewFactory(DesignerSearchModule module) {
    this.module = module;
  }

  @Override
  public DesignerSearchContract.View get() {
    return provideView(module);
  }

  public static DesignerSearchModule_ProvideViewFactory create(DesignerSearchModule module) {
    return new DesignerSearchModule_ProvideViewFactory(module);
  }

  public static DesignerSearchContract.View provideView(DesignerSearchModule instance) {
    // Throws if the module returns null, so no presenter is built without a view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
