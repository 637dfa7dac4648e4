/*
 * Produces a ColumnPresenter by handing a view and a model to ColumnModule.providePresenter. get()
 * resolves both providers at call time and passes the values through the static providePresenter,
 * which a caller that already holds a view and a model can use directly.
 */
package com.zenteria.designer.solution.column;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnModule_ProvidePresenterFactory implements Factory<ColumnPresenter> {
  private final ColumnModule module;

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
    // The view is fetched before the model, and each get() asks both providers afresh.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ColumnModule_ProvidePresenterFactory create(ColumnModule module,
      Provider<ColumnContract.View> viewProvider, Provider<ColumnModel> modelProvider) {
    return new ColumnModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ColumnPresenter providePresenter(ColumnModule instance,
      ColumnContract.View view, ColumnModel model) {
    // A null presenter from the module is turned into a NullPointerException here rather than
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
