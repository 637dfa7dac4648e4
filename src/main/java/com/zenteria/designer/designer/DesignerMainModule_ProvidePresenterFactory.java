/*
 * Builds a DesignerMainPresenter from the module plus an activity and a model. get() resolves both
 * through providers. The static providePresenter takes them ready-made, and it is what the
 * component calls.
 */
package com.zenteria.designer.designer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesignerMainModule_ProvidePresenterFactory
    implements Factory<DesignerMainPresenter> {
  private final DesignerMainModule module;

  private final Provider<DesignerMainActivity> activityProvider;

  private final Provider<DesignerMainModel> modelProvider;

  public DesignerMainModule_ProvidePresenterFactory(
      DesignerMainModule module,
      Provider<DesignerMainActivity> activityProvider,
      Provider<DesignerMainModel> modelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DesignerMainPresenter get() {
    // The activity is fetched before the model; each get() triggers both providers and the module
    // again, so two calls can yield two presenters if the module creates new ones.
    return providePresenter(module, activityProvider.get(), modelProvider.get());
  }

  public static DesignerMainModule_ProvidePresenterFactory create(
      DesignerMainModule module,
      Provider<DesignerMainActivity> activityProvider,
      Provider<DesignerMainModel> modelProvider) {
    return new DesignerMainModule_ProvidePresenterFactory(module, activityProvider, modelProvider);
  }

  public static DesignerMainPresenter providePresenter(
      DesignerMainModule instance, DesignerMainActivity activity, DesignerMainModel model) {
    // A null presenter from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, model));
  }
}
