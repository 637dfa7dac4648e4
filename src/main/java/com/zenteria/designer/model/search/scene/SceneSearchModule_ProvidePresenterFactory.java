/*
 * Builds a SceneSearchPresenter from a module, a view and a model. The instance form holds
 * providers and pulls a new view and model from them on each get. The static providePresenter
 * takes those values directly, and that is how the component calls it.
 */
package com.zenteria.designer.model.search.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SceneSearchModule_ProvidePresenterFactory implements Factory<SceneSearchPresenter> {
  private final SceneSearchModule module;

  private final Provider<SceneSearchContract.View> viewProvider;

  private final Provider<SceneSearchModel> modelProvider;

  public SceneSearchModule_ProvidePresenterFactory(SceneSearchModule module,
      Provider<SceneSearchContract.View> viewProvider, Provider<SceneSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SceneSearchPresenter get() {
    // The view provider is asked before the model provider, since Java evaluates arguments left to
    // right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SceneSearchModule_ProvidePresenterFactory create(SceneSearchModule module,
      Provider<SceneSearchContract.View> viewProvider,
      Provider<SceneSearchModel> modelProvider) {
    return new SceneSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SceneSearchPresenter providePresenter(SceneSearchModule instance,
      SceneSearchContract.View view, SceneSearchModel model) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
