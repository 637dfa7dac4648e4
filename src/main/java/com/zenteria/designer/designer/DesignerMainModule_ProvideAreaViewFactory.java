/*
 * Produces an AreaView from the module and an activity. get() pulls the activity from its provider
 * on every call. The static provideAreaView takes an activity already in hand, and it is the path
 * the component uses.
 */
package com.zenteria.designer.designer;

import com.zenteria.designer.common.area.AreaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesignerMainModule_ProvideAreaViewFactory implements Factory<AreaView> {
  private final DesignerMainModule module;

  private final Provider<DesignerMainActivity> activityProvider;

  public DesignerMainModule_ProvideAreaViewFactory(
      DesignerMainModule module, Provider<DesignerMainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AreaView get() {
    // One activity lookup per call; nothing is kept between calls.
    return provideAreaView(module, activityProvider.get());
  }

  public static DesignerMainModule_ProvideAreaViewFactory create(
      DesignerMainModule module, Provider<DesignerMainActivity> activityProvider) {
    return new DesignerMainModule_ProvideAreaViewFactory(module, activityProvider);
  }

  public static AreaView provideAreaView(DesignerMainModule instance, DesignerMainActivity activity) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaView(activity));
  }
}
