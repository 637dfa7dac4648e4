/*
 * Builds a PenListPresenter from a PenListModule plus a view and a model. As a Factory, get
 * resolves both providers on each call and passes the results on. The component skips this path
 * and calls the static providePresenter with values it has already obtained.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenListModule_ProvidePresenterFactory implements Factory<PenListPresenter> {
  private final PenListModule module;

  private final Provider<PenListContract.View> viewProvider;

  private final Provider<PenListModel> modelProvider;

  public PenListModule_ProvidePresenterFactory(PenListModule module,
      Provider<PenListContract.View> viewProvider, Provider<PenListModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PenListPresenter get() {
    // Each get asks both providers again, view before model.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static PenListModule_ProvidePresenterFactory create(PenListModule module,
      Provider<PenListContract.View> viewProvider, Provider<PenListModel> modelProvider) {
    return new PenListModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static PenListPresenter providePresenter(PenListModule instance,
      PenListContract.View view, PenListModel model) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
