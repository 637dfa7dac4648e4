/*
 * Builds a RecommendDesignerPresenter from an activity and a model. get() asks both Providers on
 * each call and passes the results to the static providePresenter. The component also calls
 * providePresenter, with values it has already obtained.
 */
package com.zenteria.designer.designer.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendDesignerModule_ProvidePresenterFactory implements Factory<RecommendDesignerPresenter> {
  private final RecommendDesignerModule module;

  private final Provider<RecommendDesignerActivity> activityProvider;

  private final Provider<RecommendDesignerModel> modelProvider;

  public RecommendDesignerModule_ProvidePresenterFactory(RecommendDesignerModule module,
      Provider<RecommendDesignerActivity> activityProvider,
      Provider<RecommendDesignerModel> modelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendDesignerPresenter get() {
    // The activity is fetched before the model; if either provider throws, the module's
    // providePresenter is never reached.
    return providePresenter(module, activityProvider.get(), modelProvider.get());
  }

  public static RecommendDesignerModule_ProvidePresenterFactory create(
      RecommendDesignerModule module, Provider<RecommendDesignerActivity> activityProvider,
      Provider<RecommendDesignerModel> modelProvider) {
    return new RecommendDesignerModule_ProvidePresenterFactory(module, activityProvider, modelProvider);
  }

  public static RecommendDesignerPresenter providePresenter(RecommendDesignerModule instance,
      RecommendDesignerActivity activity, RecommendDesignerModel model) {
    // Rejects a null presenter from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, model));
  }
}
