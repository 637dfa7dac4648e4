/*
 * Produces the CategoryView by handing the module an activity. get() asks the activity provider
 * each time. The static provideView accepts an activity that is already resolved, and that is the
 * form the component uses.
 */
package com.zenteria.designer.designer;

import com.zenteria.designer.common.category.CategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesignerMainModule_ProvideViewFactory implements Factory<CategoryView> {
  private final DesignerMainModule module;

  private final Provider<DesignerMainActivity> activityProvider;

  public DesignerMainModule_ProvideViewFactory(
      DesignerMainModule module, Provider<DesignerMainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryView get() {
    // No caching: each call consults the activity provider and the module again.
    return provideView(module, activityProvider.get());
  }

  public static DesignerMainModule_ProvideViewFactory create(
      DesignerMainModule module, Provider<DesignerMainActivity> activityProvider) {
    return new DesignerMainModule_ProvideViewFactory(module, activityProvider);
  }

  public static CategoryView provideView(DesignerMainModule instance, DesignerMainActivity activity) {
    // A null from the module's provideView becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
