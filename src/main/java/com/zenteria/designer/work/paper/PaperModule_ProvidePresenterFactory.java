/*
 * Turns PaperModule.providePresenter(view, model) into a Dagger Factory. The instance form holds a
 * view Provider and a PaperModel Provider and resolves both on every get(). The static form, used
 * by the paper component, takes them already built. A null presenter from the module throws.
 */
package com.zenteria.designer.work.paper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperModule_ProvidePresenterFactory implements Factory<PaperPresenter> {
  private final PaperModule module;

  private final Provider<PaperContract.View> viewProvider;

  private final Provider<PaperModel> modelProvider;

  public PaperModule_ProvidePresenterFactory(PaperModule module,
      Provider<PaperContract.View> viewProvider, Provider<PaperModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaperPresenter get() {
    // The view is resolved before the model.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static PaperModule_ProvidePresenterFactory create(PaperModule module,
      Provider<PaperContract.View> viewProvider, Provider<PaperModel> modelProvider) {
    return new PaperModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static PaperPresenter providePresenter(PaperModule instance, PaperContract.View view,
      PaperModel model) {
    // Only the returned presenter is null-checked; the view and model arguments are passed on as
    // given.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
