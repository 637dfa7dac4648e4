/*
 * Builds a FieldPresenter from a FieldModule plus a view and a model. get pulls the view and model
 * from their providers and hands all three to the static providePresenter. The component calls
 * that static method directly, with a view and model it has already resolved from the same module.
 */
package com.zenteria.designer.course.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FieldModule_ProvidePresenterFactory implements Factory<FieldPresenter> {
  private final FieldModule module;

  private final Provider<FieldContract.View> viewProvider;

  private final Provider<FieldModel> modelProvider;

  public FieldModule_ProvidePresenterFactory(
      FieldModule module,
      Provider<FieldContract.View> viewProvider,
      Provider<FieldModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FieldPresenter get() {
    // The view is fetched before the model because Java evaluates arguments left to right. Each
    // get call asks both providers again.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static FieldModule_ProvidePresenterFactory create(
      FieldModule module,
      Provider<FieldContract.View> viewProvider,
      Provider<FieldModel> modelProvider) {
    return new FieldModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static FieldPresenter providePresenter(
      FieldModule instance, FieldContract.View view, FieldModel model) {
    // A null presenter from the module throws here instead of reaching the fragment's field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
