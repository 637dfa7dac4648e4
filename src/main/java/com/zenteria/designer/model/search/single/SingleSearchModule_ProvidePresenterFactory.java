/*
 * Builds a SingleSearchPresenter from a module, a view and a model. The instance form holds
 * providers and pulls a new view and model from them on each get. The static providePresenter
 * takes those values directly, and that is how the component calls it.
 */
package com.zenteria.designer.model.search.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleSearchModule_ProvidePresenterFactory implements Factory<SingleSearchPresenter> {
  private final SingleSearchModule module;

  private final Provider<SingleSearchContract.View> viewProvider;

  private final Provider<SingleSearchModel> modelProvider;

  public SingleSearchModule_ProvidePresenterFactory(SingleSearchModule module,
      Provider<SingleSearchContract.View> viewProvider, Provider<SingleSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleSearchPresenter get() {
    // The view provider is asked before the model provider, since Java evaluates arguments left to
    // right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SingleSearchModule_ProvidePresenterFactory create(SingleSearchModule module,
      Provider<SingleSearchContract.View> viewProvider,
      Provider<SingleSearchModel> modelProvider) {
    return new SingleSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SingleSearchPresenter providePresenter(SingleSearchModule instance,
      SingleSearchContract.View view, SingleSearchModel model) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
