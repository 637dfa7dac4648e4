/*
 * Builds a ColumnPresenter by handing a view and a model to ColumnModule.providePresenter. The
 * instance form pulls both from Providers per get, while the column component calls the static
 * form with values it fetched itself.
 */
package com.zenteria.designer.model.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnModule_ProvidePresenterFactory implements Factory<ColumnPresenter> {
  private final ColumnModule module;

  /**
   * Both providers are queried on every get, and nothing is kept between calls.
   */
  private final Provider<ColumnContract.View> viewProvider;

  private final Provider<ColumnModel> modelProvider;

  public ColumnModule_ProvidePresenterFactory(ColumnModule module,
      Provider<ColumnContract.View> viewProvider, Provider<ColumnModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnPresenter get() {
    // The view is evaluated before the model, then the module builds the presenter, so a failure
    // in either provider stops before providePresenter runs.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ColumnModule_ProvidePresenterFactory create(ColumnModule module,
      Provider<ColumnContract.View> viewProvider, Provider<ColumnModel> modelProvider) {
    return new ColumnModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ColumnPresenter providePresenter(ColumnModule instance,
      ColumnContract.View view, ColumnModel model) {
    // Only the returned presenter is checked for null, not the view or model passed in.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
