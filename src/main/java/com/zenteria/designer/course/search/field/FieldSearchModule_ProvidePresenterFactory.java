/*
 * Wraps FieldSearchModule.providePresenter(view, model) as a Factory. get() first draws a view
 * from viewProvider, then a model from modelProvider, and forwards both with the module to the
 * static providePresenter. The component skips the factory and calls that static method with
 * values it built itself.
 */
package com.zenteria.designer.course.search.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FieldSearchModule_ProvidePresenterFactory implements Factory<FieldSearchPresenter> {
  private final FieldSearchModule module;

  private final Provider<FieldSearchContract.View> viewProvider;

  private final Provider<FieldSearchModel> modelProvider;

  public FieldSearchModule_ProvidePresenterFactory(FieldSearchModule module,
      Provider<FieldSearchContract.View> viewProvider,
      Provider<FieldSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FieldSearchPresenter get() {
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static FieldSearchModule_ProvidePresenterFactory create(FieldSearchModule module,
      Provider<FieldSearchContract.View> viewProvider, Provider<FieldSearchModel> modelProvider) {
    return new FieldSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static FieldSearchPresenter providePresenter(FieldSearchModule instance,
      FieldSearchContract.View view, FieldSearchModel model) {
    // A null presenter from the module throws here, so this path never sets the fragment's
    // presenter field to null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
