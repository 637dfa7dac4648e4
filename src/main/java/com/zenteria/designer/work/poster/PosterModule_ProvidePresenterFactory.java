/*
 * Builds a PosterPresenter by passing a view and a model to the module's providePresenter. The
 * Factory form pulls both from its providers on each get. The static providePresenter instead
 * takes values that are already resolved, and it is the form the poster component calls.
 */
package com.zenteria.designer.work.poster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PosterModule_ProvidePresenterFactory implements Factory<PosterPresenter> {
  private final PosterModule module;

  private final Provider<PosterContract.View> viewProvider;

  private final Provider<PosterModel> modelProvider;

  public PosterModule_ProvidePresenterFactory(PosterModule module,
      Provider<PosterContract.View> viewProvider, Provider<PosterModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PosterPresenter get() {
    // Java evaluates arguments left to right, so the view is fetched before the model, and both
    // are fetched again on every get.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static PosterModule_ProvidePresenterFactory create(PosterModule module,
      Provider<PosterContract.View> viewProvider, Provider<PosterModel> modelProvider) {
    return new PosterModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static PosterPresenter providePresenter(PosterModule instance, PosterContract.View view,
      PosterModel model) {
    // Null from the module is rejected, so a presenter returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
