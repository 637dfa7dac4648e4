/*
 * Builds a ColumnCollectPresenter by giving a view and a model to the module's providePresenter.
 * The instance path, get, first takes both values from their providers. The static
 * providePresenter lets a component pass values it already holds. Both paths check the module's
 * result for null.
 */
package com.zenteria.designer.course.collect.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnCollectModule_ProvidePresenterFactory implements Factory<ColumnCollectPresenter> {
  private final ColumnCollectModule module;

  private final Provider<ColumnCollectContract.View> viewProvider;

  private final Provider<ColumnCollectModel> modelProvider;

  public ColumnCollectModule_ProvidePresenterFactory(ColumnCollectModule module,
      Provider<ColumnCollectContract.View> viewProvider,
      Provider<ColumnCollectModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnCollectPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider, and both are asked again on every get.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ColumnCollectModule_ProvidePresenterFactory create(ColumnCollectModule module,
      Provider<ColumnCollectContract.View> viewProvider,
      Provider<ColumnCollectModel> modelProvider) {
    return new ColumnCollectModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ColumnCollectPresenter providePresenter(ColumnCollectModule instance,
      ColumnCollectContract.View view, ColumnCollectModel model) {
    // Throws a NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
