/*
 * Builds a ColumnPresenter from a ColumnModule plus a view and a model. get fetches both from
 * their providers, while the static providePresenter lets a component pass values it already
 * holds. A null presenter from the module throws instead of being injected.
 */
package com.zenteria.designer.course.column;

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
    // Java evaluates arguments left to right, so each call asks the view provider before the model
    // provider. Nothing is cached between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ColumnModule_ProvidePresenterFactory create(ColumnModule module,
      Provider<ColumnContract.View> viewProvider, Provider<ColumnModel> modelProvider) {
    return new ColumnModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ColumnPresenter providePresenter(ColumnModule instance, ColumnContract.View view,
      ColumnModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
